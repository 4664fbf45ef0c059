// Stand-in for the ad SDK's full-screen content callback.
package com.google.android.gms.ads;

/**
 * The methods are abstract here, and there are no click or impression callbacks; in the SDK all of
 * these have empty bodies.
 */
public abstract class FullScreenContentCallback {
    public abstract void onAdDismissedFullScreenContent();

    public abstract void onAdFailedToShowFullScreenContent(AdError adError);

    public abstract void onAdShowedFullScreenContent();
}
