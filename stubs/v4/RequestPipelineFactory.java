// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package v4;

import ads.component.InputFactory;

public class RequestPipelineFactory extends InputFactory implements Provider {
    public RequestPipelineFactory(Object... inputs) {
        super(inputs);
    }
}
