// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class DeviceInfoFactory extends InputFactory {
    public DeviceInfoFactory(Object... inputs) {
        super(inputs);
    }

    /** A clock for the app's context. */
    public static ClockSource provide(AppContextModule appContext) {
        return new ClockSource();
    }
}
