// Stand-in for the ad SDK's load callback.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    /**
     * Both methods are abstract here, so subclasses must override both; in the SDK both have empty
     * bodies.
     */
    public abstract void onAdFailedToLoad(LoadAdError error);

    public abstract void onAdLoaded(AdT ad);
}
