// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class PayloadHandlers extends InputFactory {
    public PayloadHandlers(Object... values) {
        super(values);
    }

    public static final PayloadHandlers INSTANCE = new PayloadHandlers();
}
