// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class Coordinator extends Built {
    public Coordinator(Object... values) {
        super(values);
    }
}
