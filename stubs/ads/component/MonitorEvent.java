// Stand-in for an internal type of the ad SDK: an event the monitor records.
package ads.component;

public class MonitorEvent {
    public Object a, b, c, d, e, g, h, i, j, k, l, m, n;
    public String f;
}
