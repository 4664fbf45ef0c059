// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class ListenerRegistryFactory extends InputFactory {
    public ListenerRegistryFactory(Object... inputs) {
        super(inputs);
    }

    public static final ListenerRegistryFactory INSTANCE = new ListenerRegistryFactory();
}
