// Stand-in for an internal type of the ad SDK: an event time.
package ads.component;

public class EventTime {
}
