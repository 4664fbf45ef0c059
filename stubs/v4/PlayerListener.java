// Stand-in for an internal type of the ad SDK: a player listener.
package v4;

public class PlayerListener {
    public Object b;
}
