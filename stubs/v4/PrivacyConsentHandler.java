// Stand-in for an internal type of the ad SDK: a factory without inputs, one shared instance.
package v4;

import ads.component.InputFactory;

public final class PrivacyConsentHandler extends InputFactory implements Provider {
    public static final PrivacyConsentHandler INSTANCE = new PrivacyConsentHandler();
}
