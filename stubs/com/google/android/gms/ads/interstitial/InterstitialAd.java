// Stand-in for the ad SDK's interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd extends FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // Ignores the context and request and makes no network request, unlike the SDK's load.
        MobileAds.answerLoad(adUnitId, new InterstitialAd(), loadCallback);
    }
}
