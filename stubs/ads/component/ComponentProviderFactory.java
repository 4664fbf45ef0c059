// Stand-in for an internal type of the ad SDK: a factory over eight providers.
package ads.component;

public final class ComponentProviderFactory extends InputFactory {
    public ComponentProviderFactory(ValueProvider a, ValueProvider b, ValueProvider c, ValueProvider d, ValueProvider e,
                                    ValueProvider f, ValueProvider g, ValueProvider h, int kind) {
        super(a, b, c, d, e, f, g, h, kind);
    }
}
