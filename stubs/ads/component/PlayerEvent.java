// Stand-in for an internal type of the ad SDK: a player event.
package ads.component;

public class PlayerEvent {
}
