// Stand-in for an internal type of the ad SDK: a monitor record; each setter keeps its field.
package ads.component;

import java.util.LinkedHashMap;
import java.util.Map;

public class oc1 {
    public final Map<String, Object> fields = new LinkedHashMap<>();

    public static i22 z() {
        return new i22(new oc1());
    }

    public static void T(oc1 record, Object value) {
        record.fields.put("T", value);
    }

    public static void D(oc1 record, Object value) {
        record.fields.put("D", value);
    }

    public static void E(oc1 record, Object value) {
        record.fields.put("E", value);
    }

    public static void G(oc1 record, Object value) {
        record.fields.put("G", value);
    }

    public static void H(oc1 record, Object value) {
        record.fields.put("H", value);
    }

    public static void I(oc1 record, Object value) {
        record.fields.put("I", value);
    }

    public static void J(oc1 record, Object value) {
        record.fields.put("J", value);
    }

    public static void V(oc1 record, Object value) {
        record.fields.put("V", value);
    }

    public static void L(oc1 record, Object value) {
        record.fields.put("L", value);
    }

    public static void M(oc1 record, Object value) {
        record.fields.put("M", value);
    }

    public static void W(oc1 record, Object value) {
        record.fields.put("W", value);
    }

    public static void N(oc1 record, Object value) {
        record.fields.put("N", value);
    }

    public static void O(oc1 record, Object value) {
        record.fields.put("O", value);
    }

    public static void P(oc1 record, Object value) {
        record.fields.put("P", value);
    }

    public static void Q(oc1 record, Object value) {
        record.fields.put("Q", value);
    }

    public static void R(oc1 record, Object value) {
        record.fields.put("R", value);
    }

    public static void C(oc1 record, Object value) {
        record.fields.put("C", value);
    }

    public static void S(oc1 record, Object value) {
        record.fields.put("S", value);
    }

    public static void B(oc1 record, Object value) {
        record.fields.put("B", value);
    }

    public static void F(oc1 record, Object value) {
        record.fields.put("F", value);
    }

    public static void K(oc1 record, Object value) {
        record.fields.put("K", value);
    }

    public static void U(oc1 record) {
        record.fields.put("U", true);
    }
}
