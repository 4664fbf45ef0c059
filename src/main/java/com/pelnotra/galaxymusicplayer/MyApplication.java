/*
 * Sets up the Mobile Ads SDK and shows an app-open ad each time the whole process comes back to
 * the foreground. The class registers itself for activity callbacks to track the most recently
 * started activity. It also observes the process lifecycle, so ON_START calls showAdIfAvailable.
 * The static manager holds one cached ad with its load time and its loading and showing flags.
 * loadAd fills that cache asynchronously, showAdIfAvailable either shows the ad or starts a load,
 * and the full-screen callback empties the cache after display so a new ad is fetched.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.pelnotra.galaxymusicplayer.ui.SplashActivity;

import java.util.Date;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public static AppOpenAdManager appOpenAdManager;
    /**
     * Set in onActivityStarted and compared with SplashActivity so that no ad appears over the
     * splash screen.
     */
    public static Activity currentActivity;

    public static int sessionCount = 1;
    /**
     * While this is true, showAdIfAvailable attaches the callback but does not show the ad, so the
     * ad stays cached.
     */
    public static boolean adSuppressed;

    public MyApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        this.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // onMoveToForeground reads this static, so it has to be set before the first process
        // ON_START arrives.
        appOpenAdManager = new AppOpenAdManager();
    }


    public interface OpenAdCallback { }
    public static class AppOpenAdManager {
        public AppOpenAd appOpenAd = null;
        public boolean isLoadingAd = false;
        public boolean isShowingAd = false;
        /**
         * Wall-clock milliseconds of the last successful load. It stays 0 until then and only
         * matters while appOpenAd is non-null.
         */
        public long loadTime = 0;

        public static void showAdIfAvailable(
                final AppOpenAdManager appOpenAdManager,
                Activity activity){

            AdCallbackHolder callback = new AdCallbackHolder(appOpenAdManager);

            // An ad already on screen is not shown a second time when another foreground event
            // arrives.
            if (appOpenAdManager.isShowingAd) {
                return;
            }

            // With no fresh ad, this starts a load (which does nothing if a load is already
            // running) and shows nothing this time.
            if (!appOpenAdManager.isAdAvailable()) {
                appOpenAdManager.loadAd(activity);
                return;
            }

            appOpenAdManager.appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(appOpenAdManager,callback,activity));

            // On the splash screen or while suppressed, the ad stays cached with its callback
            // attached, ready for a later foreground event.
            if (currentActivity instanceof SplashActivity || MyApplication.adSuppressed) {
                return;
            }

            appOpenAdManager.isShowingAd = true;
            appOpenAdManager.appOpenAd.show(activity);
        }

        public final boolean isAdAvailable() {
            long dateDifference = (new Date()).getTime() - this.loadTime;
            long numMilliSecondsPerHour = 3600000;
            // An ad counts as available for under four hours: 3600000 × 4 = 14400000 ms, so an ad
            // loaded at time t is usable up to t + 14399999.
            return this.appOpenAd != null && dateDifference < (numMilliSecondsPerHour * 4);
        }

        public void loadAd(Context context) {
            // Prevents overlapping requests and the replacement of a still-valid ad.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            String adUnitId = context.getResources().getString(R.string.appopen_id);
            AppOpenAd.load(
                    context, adUnitId, request,
                    AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // On failure appOpenAd is left unchanged, and the next foreground
                            // event or dismissal tries again.
                            isLoadingAd = false;
                        }
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            isLoadingAd = false;
                            // Records the load time that isAdAvailable uses to decide when the ad
                            // expires.
                            loadTime = (new Date()).getTime();
                        }
                    });
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    @Override
    public void onActivityDestroyed(Activity activity) {}

    /**
     * This is the process-level ON_START, so it fires when the app as a whole returns to the
     * foreground, not on every activity start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // currentActivity serves both as the activity that hosts the ad and as the context for any
        // reload.
        AppOpenAdManager.showAdIfAvailable(appOpenAdManager,currentActivity);
    }
}
