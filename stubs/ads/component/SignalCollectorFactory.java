// Stand-in for an internal type of the ad SDK: builds the signal collector from its inputs' values.
package ads.component;

public class SignalCollectorFactory extends InputFactory {
    public SignalCollectorFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new SignalCollector(values().toArray());
    }
}
