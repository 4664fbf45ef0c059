// Stand-in for an internal type of the ad SDK: builds the event handler from its inputs' values.
package ads.component;

public class HandlerFactory extends InputFactory {
    public HandlerFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        return new EventHandler(values);
    }
}
