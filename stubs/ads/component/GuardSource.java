// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class GuardSource extends InputFactory {
    public GuardSource(Object... values) {
        super(values);
    }

    public static final GuardSource INSTANCE = new GuardSource();
}
