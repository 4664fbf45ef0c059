// Stand-in for the ad SDK's full-screen ads: c sets the full-screen callback, d shows the ad.
package com.google.android.gms.ads;

import android.app.Activity;

public abstract class FullScreenAd {
    public w1.o_2 callback;

    public void c(w1.o_2 callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        MobileAds.show(callback);
    }
}
