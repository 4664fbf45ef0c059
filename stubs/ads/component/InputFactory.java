// Stand-in for an internal type of the ad SDK: the factories' common part; a factory keeps its inputs and
// builds from their values (a provider's value, or the input itself) on each get().
package ads.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InputFactory implements ValueProvider {
    public final int kind;
    public final List<Object> inputs;

    protected InputFactory(int kind, Object... inputs) {
        this.kind = kind;
        this.inputs = Arrays.asList(inputs);
    }

    public List<Object> values() {
        List<Object> values = new ArrayList<>();
        for (Object input : inputs) {
            values.add(input instanceof Provider ? ((Provider) input).get() : input);
        }
        return values;
    }

    @Override
    public Object get() {
        return new Built(kind, values());
    }
}
