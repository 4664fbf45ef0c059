// Stand-in for an internal type of the ad SDK: a monitor batch.
package ads.component;

import java.util.ArrayList;
import java.util.List;

public class MonitorBatch {
    public final List<MonitorBatchEntry> records = new ArrayList<>();

    public int z() {
        return records.size();
    }

    public static void D(MonitorBatch batch, MonitorBatchEntry entry) {
        batch.records.add(entry);
    }
}
