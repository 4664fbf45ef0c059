// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class StateHolder extends Built {
    public StateHolder(Object... values) {
        super(values);
    }
}
