// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SingleListEntry extends InputFactory {
    public SingleListEntry(Object... values) {
        super(values);
    }

    public static final SingleListEntry INSTANCE = new SingleListEntry();
}
