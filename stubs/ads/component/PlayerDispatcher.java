// Stand-in for an internal type of the ad SDK: a player's dispatcher.
package ads.component;

public class PlayerDispatcher {
    public Object b;
}
