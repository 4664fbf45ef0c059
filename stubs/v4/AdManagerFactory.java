// Stand-in for an internal type of the ad SDK: builds the ad manager from its inputs' values.
package v4;

import ads.component.InputFactory;

public class AdManagerFactory extends InputFactory implements Provider {
    public AdManagerFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return new AdManager(values().toArray());
    }
}
