// Stand-in for an internal type of the ad SDK: what a factory builds, holding the values of the
// factory's inputs; the types that callers cast a factory's value to extend it.
package ads.component;

import java.util.Arrays;
import java.util.List;

public class Built {
    public final List<Object> values;

    public Built(Object... values) {
        this.values = Arrays.asList(values);
    }

    /** Two values are equal when they are of one type and were built from equal values. */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && values.equals(((Built) other).values);
    }

    @Override
    public int hashCode() {
        return values.hashCode();
    }
}
