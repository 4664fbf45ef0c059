// Stand-in for an internal type of the ad SDK: a switching factory; kind 7 builds the time source from
// its inputs' values.
package v4;

import ads.component.InputFactory;

public class SourceFactory extends InputFactory implements Provider {
    public SourceFactory(Object... inputs) {
        super(inputs);
    }

    @Override
    public Object get() {
        return kind() == 7 ? new TimeSource(values().toArray()) : super.get();
    }
}
