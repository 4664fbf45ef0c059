// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SignalLoaders extends InputFactory {
    public SignalLoaders(Object... values) {
        super(values);
    }

    public static final SignalLoaders INSTANCE = new SignalLoaders();
}
