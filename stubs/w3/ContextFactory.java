// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package w3;

import ads.component.InputFactory;

public class ContextFactory extends InputFactory {
    public ContextFactory(Object... inputs) {
        super(inputs);
    }
}
