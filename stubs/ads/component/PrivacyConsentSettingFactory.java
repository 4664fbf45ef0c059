// Stand-in for an internal type of the ad SDK: a factory; it keeps its inputs and builds from their values.
package ads.component;

public class PrivacyConsentSettingFactory extends InputFactory {
    public PrivacyConsentSettingFactory(Object... inputs) {
        super(inputs);
    }

    public static final PrivacyConsentSettingFactory INSTANCE = new PrivacyConsentSettingFactory();
}
