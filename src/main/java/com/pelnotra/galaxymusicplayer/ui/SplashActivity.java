/*
 * Shows a splash layout and, after one second, clears the purchase flag and starts loading an
 * interstitial ad and an app-open ad. The first interstitial load result, whether success or
 * failure, opens the intro screen if the intro flag is unset and otherwise the permission screen,
 * then finishes. A loaded ad is kept in a static field and given an AdCallback, which reloads the
 * ad after each dismissal.
 */
package com.pelnotra.galaxymusicplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.pelnotra.galaxymusicplayer.MyApplication;
import com.pelnotra.galaxymusicplayer.PermissionActivity;
import com.pelnotra.galaxymusicplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import prefs.PreferenceHelper;

public class SplashActivity extends AppCompatActivity {

    public boolean introShown;
    public PreferenceHelper preferences;

    // Ensures the next screen is opened only once
    public boolean proceeded;

    /**
     * Shared across instances; it is null until a load succeeds and is reset to null when a load
     * fails or the ad is shown.
     */
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        preferences = new PreferenceHelper(this);
        // Defaults to false when the key was never stored, so a first launch goes to
        // IntroActivity.
        introShown = preferences.sharedPreferences.getBoolean("show_intro", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Written on every launch once the delay passes, so the stored purchase flag is
                // reset to false.
                preferences.editor.putBoolean("ispurchase", false);
                preferences.editor.apply();
                SplashActivity.this.loadInterstitialAd();
                MyApplication.appOpenAdManager = new MyApplication.AppOpenAdManager();
                MyApplication.appOpenAdManager.loadAd(SplashActivity.this);
            }
        }, 1000L);
    }

    public static void navigateNext(SplashActivity activity) {
        activity.startActivity(!activity.introShown ?  new Intent(activity, IntroActivity.class) : new Intent(activity, PermissionActivity.class));
        activity.finish();
    }

    public void loadInterstitialAd() {
        final AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public final void onAdFailedToLoad(LoadAdError error) {
                SplashActivity.interstitialAd = null;
                if (!proceeded) {
                    proceeded = true;
                    SplashActivity.navigateNext(SplashActivity.this);
                }
            }

            @Override
            public final void onAdLoaded(InterstitialAd ad) {
                SplashActivity.interstitialAd = ad;
                if (!proceeded) {
                    proceeded = true;
                    SplashActivity.navigateNext(SplashActivity.this);
                }
                // Runs even when proceeded is already true, as on reloads started by AdCallback,
                // so each newly loaded ad still gets a dismissal callback.
                SplashActivity.interstitialAd.setFullScreenContentCallback(new AdCallback(SplashActivity.this));
            }
        });
    }


}
