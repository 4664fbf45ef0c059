// Stand-in for an internal type of the ad SDK: a monitor record; each setter keeps its field.
package ads.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class MonitorRecord {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public static MessageBuilder z() {
        return new MessageBuilder(new MonitorRecord());
    }

    public static void T(MonitorRecord record, Object value) {
        record.fields.put("T", value);
    }

    public static void D(MonitorRecord record, Object value) {
        record.fields.put("D", value);
    }

    public static void E(MonitorRecord record, Object value) {
        record.fields.put("E", value);
    }

    public static void G(MonitorRecord record, Object value) {
        record.fields.put("G", value);
    }

    public static void H(MonitorRecord record, Object value) {
        record.fields.put("H", value);
    }

    public static void I(MonitorRecord record, Object value) {
        record.fields.put("I", value);
    }

    public static void J(MonitorRecord record, Object value) {
        record.fields.put("J", value);
    }

    public static void V(MonitorRecord record, Object value) {
        record.fields.put("V", value);
    }

    public static void L(MonitorRecord record, Object value) {
        record.fields.put("L", value);
    }

    public static void M(MonitorRecord record, Object value) {
        record.fields.put("M", value);
    }

    public static void W(MonitorRecord record, Object value) {
        record.fields.put("W", value);
    }

    public static void N(MonitorRecord record, Object value) {
        record.fields.put("N", value);
    }

    public static void O(MonitorRecord record, Object value) {
        record.fields.put("O", value);
    }

    public static void P(MonitorRecord record, Object value) {
        record.fields.put("P", value);
    }

    public static void Q(MonitorRecord record, Object value) {
        record.fields.put("Q", value);
    }

    public static void R(MonitorRecord record, Object value) {
        record.fields.put("R", value);
    }

    public static void C(MonitorRecord record, Object value) {
        record.fields.put("C", value);
    }

    public static void S(MonitorRecord record, Object value) {
        record.fields.put("S", value);
    }

    public static void B(MonitorRecord record, Object value) {
        record.fields.put("B", value);
    }

    public static void F(MonitorRecord record, Object value) {
        record.fields.put("F", value);
    }

    public static void K(MonitorRecord record, Object value) {
        record.fields.put("K", value);
    }

    public static void U(MonitorRecord record) {
        record.fields.put("U", true);
    }
}
