// Stand-in for an internal type of the ad SDK: a source of a listener's value.
package ads.component;

public class ValueSource {
    public Object value;

    public Object a() {
        return value;
    }
}
