// Stand-in for an internal type of the ad SDK: an entry of a monitor batch.
package ads.component;

public class rc1 {
    public oc1 record;

    public static i22 z() {
        return new i22(new rc1());
    }

    public static void B(rc1 entry, oc1 record) {
        entry.record = record;
    }
}
