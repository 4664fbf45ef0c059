// Stand-in for an internal type of the ad SDK: a value built from the values it is given.
package ads.component;

public class SignalLoaders extends Built {
    public SignalLoaders(Object... values) {
        super(values);
    }

    public static final SignalLoaders INSTANCE = new SignalLoaders();
}
