// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package w3;

import ads.component.InputFactory;

public class StorageFactory extends InputFactory {
    public StorageFactory(Object... inputs) {
        super(inputs);
    }
}
