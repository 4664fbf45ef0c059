// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package w3;

import ads.component.InputFactory;

public class DerivedProvider extends InputFactory {
    public DerivedProvider(Object... inputs) {
        super(inputs);
    }
}
