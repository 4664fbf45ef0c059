// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package c4;

import ads.component.InputFactory;

public class SessionFactory extends InputFactory {
    public SessionFactory(Object... inputs) {
        super(inputs);
    }
}
