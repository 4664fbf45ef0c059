package com.pelnotra.galaxymusicplayer.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.pelnotra.galaxymusicplayer.MyApplication;
import com.pelnotra.galaxymusicplayer.PermissionActivity;
import com.pelnotra.galaxymusicplayer.R;

import androidx.appcompat.app.AppCompatActivity;

import n3.d_2;
import n3.j_2;
import prefs.PreferenceHelper;

/**
 * Waits one second, starts both ad loads, then leaves once the interstitial request reports back
 * either way.
 */
public class SplashActivity extends AppCompatActivity {

    public boolean showIntro;
    public PreferenceHelper preferences;

    // Ensures the next screen is opened only once
    public Boolean proceeded = Boolean.FALSE;

    /**
     * Static so the loaded ad outlives this finished activity; AdCallback clears and reloads it.
     */
    public static x3.a_2 interstitialAd;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_splash);

        preferences = new PreferenceHelper(this);
        // A missing key reads as false, so a first run opens IntroActivity.
        showIntro = preferences.sharedPreferences.getBoolean("show_intro", false);
        new Handler().postDelayed(new Runnable() {
            @Override
            public final void run() {
                // Resets "ispurchase" to false on every launch.
                preferences.editor.putBoolean("ispurchase", false);
                preferences.editor.apply();
                SplashActivity.this.loadInterstitialAd();
                MyApplication.appOpenAdManager = new MyApplication.AppOpenAdManager();
                MyApplication.appOpenAdManager.loadAd(SplashActivity.this);
            }
        }, 1000L);
    }

    public static void navigateNext(SplashActivity activity) {
        activity.startActivity(!activity.showIntro ?  new Intent(activity, IntroActivity.class) : new Intent(activity, PermissionActivity.class));
        activity.finish();
    }

    public void loadInterstitialAd() {
        d_2.a_2 builder = new d_2.a_2();
        final d_2 adRequest = new d_2(builder);
        x3.a_2.b(this, getString(R.string.interstitial_id), adRequest, new x3.b_2() {
            @Override
            public final void a(j_2 error) {
                SplashActivity.interstitialAd = null;
                // AdCallback calls loadInterstitialAd again later; this guard keeps a reload's
                // result from navigating twice.
                if (!proceeded) {
                    proceeded = true;
                    SplashActivity.navigateNext(SplashActivity.this);
                }
            }

            @Override
            public final void b(Object ad) {
                SplashActivity.interstitialAd = (x3.a_2) ad;
                if (!proceeded) {
                    proceeded = true;
                    SplashActivity.navigateNext(SplashActivity.this);
                }
                // Attached after navigating, so later events still reach the stored ad.
                SplashActivity.interstitialAd.c(new AdCallback(SplashActivity.this));
            }
        });
    }


}
