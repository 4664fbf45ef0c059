// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public class SecondaryEntryHolder extends InputFactory {
    public SecondaryEntryHolder(Object... values) {
        super(values);
    }

    public static final SecondaryEntryHolder INSTANCE = new SecondaryEntryHolder();
}
