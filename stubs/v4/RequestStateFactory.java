// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package v4;

import ads.component.InputFactory;

public class RequestStateFactory extends InputFactory implements Provider {
    public RequestStateFactory(Object... inputs) {
        super(inputs);
    }
}
