/*
 * Handles full-screen events for an app-open ad held by a shared manager. When the ad is dismissed
 * or fails to show, it clears the manager's cached ad and its showing flag, then asks the manager
 * to load a replacement, using the stored activity as the context.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.Objects;

public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final MyApplication.AppOpenAdManager appOpenManager;
    public final MyApplication.OpenAdCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager appOpenAdManager, MyApplication.OpenAdCallback callback, Activity activity) {
        this.appOpenManager = appOpenAdManager;
        this.callback = callback;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad must be cleared first, because loadAd returns early while an ad is still
        // available, and then no replacement would load.
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        // A null callback throws NullPointerException here, so in that case the reload below never
        // runs.
        Objects.requireNonNull(callback);

        appOpenManager.loadAd(activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Objects.requireNonNull(callback);

        appOpenManager.loadAd(activity);
    }

    @Override
    public void onAdShowedFullScreenContent(){
    }
}
