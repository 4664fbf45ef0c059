// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package w3;

import ads.component.InputFactory;

public class DependencyFactory extends InputFactory implements v4.Provider {
    public DependencyFactory(Object... inputs) {
        super(inputs);
    }
}
