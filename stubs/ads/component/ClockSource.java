// Stand-in for an internal type of the ad SDK: a clock that counts on from its time at each read.
package ads.component;

public class ClockSource {
    public int time;

    public int current() {
        return time++;
    }
}
