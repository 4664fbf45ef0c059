// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SoleEntryHolder extends InputFactory {
    public SoleEntryHolder(Object... values) {
        super(values);
    }

    public static final SoleEntryHolder INSTANCE = new SoleEntryHolder();
}
