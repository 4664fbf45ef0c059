// Stand-in for the ad SDK's entry point (MobileAds): no network; initialization answers on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /**
     * Ignores the context and posts completion at once with an empty status, where the SDK answers
     * only after starting its mediation adapters.
     */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus());
            }
        });
    }

    /** Runs an ad load's answer on the main looper: an error for an empty ad unit id, else an ad. */
    public static <AdT> void answerLoad(final String adUnitId, final AdT ad, final AdLoadCallback<AdT> answer) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    answer.onAdFailedToLoad(new LoadAdError("empty ad unit id"));
                } else {
                    answer.onAdLoaded(ad);
                }
            }
        });
    }

    /** Shows a full-screen ad: reports shown, then dismissed, each on the main looper. */
    public static void show(final FullScreenContentCallback callback) {
        if (callback == null) return;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdShowedFullScreenContent();
            }
        });
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
