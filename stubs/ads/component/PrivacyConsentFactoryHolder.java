// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package ads.component;

public final class PrivacyConsentFactoryHolder extends InputFactory {
    public static final PrivacyConsentFactoryHolder INSTANCE = new PrivacyConsentFactoryHolder();
}
