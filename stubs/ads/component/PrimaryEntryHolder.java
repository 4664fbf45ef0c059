// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class PrimaryEntryHolder extends InputFactory {
    public PrimaryEntryHolder(Object... values) {
        super(values);
    }

    public static final PrimaryEntryHolder INSTANCE = new PrimaryEntryHolder();
}
