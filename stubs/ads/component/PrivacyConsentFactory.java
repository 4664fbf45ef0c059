// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class PrivacyConsentFactory extends InputFactory {
    public PrivacyConsentFactory(Object... inputs) {
        super(inputs);
    }

    public static final PrivacyConsentFactory INSTANCE = new PrivacyConsentFactory();
}
