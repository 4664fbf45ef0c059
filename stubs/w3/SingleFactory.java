// Stand-in for an internal type of the ad SDK: a switching factory; its kind picks what it builds from its
// inputs' values.
package w3;

import ads.component.Built;
import ads.component.InputFactory;
import ads.component.StorageService;

public class SingleFactory extends InputFactory {
    public SingleFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        Object[] values = values().toArray();
        switch (kind()) {
            case 11:
                return new StorageService(values);
            default:
                return new Built(values);
        }
    }
}
