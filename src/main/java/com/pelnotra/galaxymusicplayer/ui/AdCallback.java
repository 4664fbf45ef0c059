/*
 * Reacts to an interstitial ad's full-screen lifecycle. When the ad shows, it clears the shared
 * static ad and marks ads as suppressed. When the ad is dismissed, it lifts that flag and has the
 * splash screen load a fresh ad.
 */
package com.pelnotra.galaxymusicplayer.ui;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.pelnotra.galaxymusicplayer.MyApplication;

public class AdCallback extends FullScreenContentCallback {
    public final SplashActivity parent;

    public AdCallback(SplashActivity splashActivity) {
        parent = splashActivity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        MyApplication.adSuppressed = false;
        parent.loadInterstitialAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {

    }

    @Override
    public void onAdShowedFullScreenContent() {
        // The field is static, so every reader loses the ad.
        SplashActivity.interstitialAd = null;
        MyApplication.adSuppressed = true;
    }

}
