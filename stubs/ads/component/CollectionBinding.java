// Stand-in for an internal type of the ad SDK: a set provider under the name this graph uses.
package ads.component;

import java.util.List;

public class CollectionBinding extends SetBindingProvider {
    public static int sizeHint;

    public CollectionBinding(List<? extends Provider> singles, List<? extends Provider> collections) {
        super(singles, collections);
    }
}
