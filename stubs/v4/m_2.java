// Stand-in for an internal type of the ad SDK: a player listener.
package v4;

public class m_2 {
    public Object b;
}
