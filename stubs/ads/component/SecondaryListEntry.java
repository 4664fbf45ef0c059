// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SecondaryListEntry extends InputFactory {
    public SecondaryListEntry(Object... values) {
        super(values);
    }

    public static final SecondaryListEntry INSTANCE = new SecondaryListEntry();
}
