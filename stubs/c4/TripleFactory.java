// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package c4;

import ads.component.InputFactory;

public class TripleFactory extends InputFactory implements v4.Provider {
    public TripleFactory(Object... inputs) {
        super(inputs);
    }
}
