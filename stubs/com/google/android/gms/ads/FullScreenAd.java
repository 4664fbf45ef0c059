// Stand-in for what the ad SDK's full-screen ads share: the full-screen callback and showing.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    public FullScreenContentCallback callback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Ignores the activity and shows nothing. Dismissed follows shown at once, where the SDK waits
     * for the user to close the ad.
     */
    public void show(Activity activity) {
        MobileAds.show(callback);
    }
}
