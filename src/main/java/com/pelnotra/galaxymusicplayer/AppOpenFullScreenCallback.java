package com.pelnotra.galaxymusicplayer;

import android.app.Activity;

import androidx.navigation.i_2;

import java.util.Objects;

import w1.o_2;

public class AppOpenFullScreenCallback extends o_2 {
    public final MyApplication.AppOpenAdManager appOpenManager;
    public final MyApplication.OpenAdCallback callback;
    public final Activity activity;

    public AppOpenFullScreenCallback(MyApplication.AppOpenAdManager appOpenAdManager, MyApplication.OpenAdCallback callback, Activity activity) {
        super(1);
        this.appOpenManager = appOpenAdManager;
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Both outcomes drop the used ad, clear the showing flag and start loading the next one, so a
     * later foreground can show it.
     */
    @Override
    public void a() {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        // Throws NullPointerException if no callback was given.
        Objects.requireNonNull(callback);

        appOpenManager.loadAd(activity);
    }

    @Override
    public void b(i_2 adError) {
        appOpenManager.appOpenAd = null;
        appOpenManager.isShowingAd = false;

        Objects.requireNonNull(callback);

        appOpenManager.loadAd(activity);
    }

    @Override
    public void c(){
    }
}
