// Stand-in for an internal type of the ad SDK: the factories' common part; a factory keeps its inputs and
// builds from their values (a provider's value, or the input itself) on each get().
package ads.component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class InputFactory implements ValueProvider {
    public final List<Object> inputs;

    protected InputFactory(Object... inputs) {
        this.inputs = Arrays.asList(inputs);
    }

    public List<Object> values() {
        List<Object> values = new ArrayList<>();
        for (Object input : inputs) {
            values.add(input instanceof Provider ? ((Provider) input).get() : input);
        }
        return values;
    }

    /** The trailing int argument, which picks what a switching factory builds; -1 without one. */
    public int kind() {
        Object last = inputs.isEmpty() ? null : inputs.get(inputs.size() - 1);
        return last instanceof Integer ? (Integer) last : -1;
    }

    @Override
    public Object get() {
        return new Built(values().toArray());
    }
}
