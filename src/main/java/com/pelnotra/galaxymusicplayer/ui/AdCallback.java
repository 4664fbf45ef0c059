package com.pelnotra.galaxymusicplayer.ui;

import androidx.navigation.i_2;

import com.pelnotra.galaxymusicplayer.MyApplication;

import w1.o_2;

public class AdCallback extends o_2 {
    public final SplashActivity parent;

    public AdCallback(SplashActivity splashActivity) {
        super(1);
        parent = splashActivity;
    }

    @Override // w1.o_2
    public void a() {
        // Clears adSuppressed and requests a fresh interstitial.
        MyApplication.adSuppressed = false;
        parent.loadInterstitialAd();
    }

    @Override // w1.o_2
    public void b(i_2 adError) {

    }

    @Override // w1.o_2
    public void c() {
        // This is the static SplashActivity field, so every reader loses the ad.
        parent.interstitialAd = null;
        MyApplication.adSuppressed = true;
    }

}
