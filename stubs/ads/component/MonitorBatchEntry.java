// Stand-in for an internal type of the ad SDK: an entry of a monitor batch.
package ads.component;

public class MonitorBatchEntry {
    public MonitorRecord record;

    public static MessageBuilder z() {
        return new MessageBuilder(new MonitorBatchEntry());
    }

    public static void B(MonitorBatchEntry entry, MonitorRecord record) {
        entry.record = record;
    }
}
