// Stand-in for an internal type of the ad SDK: builds the response manager from its inputs' values.
package v4;

import ads.component.InputFactory;

public class ResponseManagerFactory extends InputFactory implements Provider {
    public ResponseManagerFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new ResponseManager(values().toArray());
    }
}
