// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package v4;

import ads.component.InputFactory;

public class LinkedFactory extends InputFactory implements Provider {
    public LinkedFactory(Object... inputs) {
        super(inputs);
    }

    public static Provider create(Object... inputs) {
        return new LinkedFactory(inputs);
    }
}
