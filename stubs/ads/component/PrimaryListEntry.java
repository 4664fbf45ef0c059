// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class PrimaryListEntry extends InputFactory {
    public PrimaryListEntry(Object... values) {
        super(values);
    }

    public static final PrimaryListEntry INSTANCE = new PrimaryListEntry();
}
