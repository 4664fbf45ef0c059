// Stand-in for an internal type of the ad SDK: a monitor batch.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class sc1 {
    public final List<rc1> records = new ArrayList<>();

    public int z() {
        return records.size();
    }

    public static void D(sc1 batch, rc1 entry) {
        batch.records.add(entry);
    }
}
