// Stand-in for an internal type of the ad SDK: what a factory builds where no caller needs a particular
// type, holding the values of the factory's inputs.
package ads.component;

import java.util.List;

public final class Built {
    public final int kind;
    public final List<Object> values;

    public Built(int kind, List<Object> values) {
        this.kind = kind;
        this.values = values;
    }
}
