/*
 * Drives the app's launch flow and its ads under Robolectric. The splash screen opens the intro or
 * the permission screen depending on stored flags, then come the intro and permission screens, the
 * app-open ad manager's rules for loading and showing, the interstitial shown from the main
 * screen, and the leaving dialog on back. The ad fields and flags checked here are static in
 * MyApplication and SplashActivity, so TestApp.reset() runs before each test. TestApp.idle() is
 * called wherever a load, a delayed launch or a dismissal must finish before asserting.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.pelnotra.galaxymusicplayer.ui.AdCallback;
import com.pelnotra.galaxymusicplayer.ui.IntroActivity;
import com.pelnotra.galaxymusicplayer.ui.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import prefs.PreferenceHelper;

import static android.os.Looper.getMainLooper;
import static com.pelnotra.galaxymusicplayer.TestApp.idle;
import static com.pelnotra.galaxymusicplayer.TestApp.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Launch, intro, permission, app-open and interstitial ads, leaving. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
    }

    Intent nextStarted() {
        // Each call removes the next intent from the shadow's queue of started activities and
        // returns null once the queue is empty, so a second call shows whether anything opened
        // twice.
        return shadowOf(app).getNextStartedActivity();
    }

    SplashActivity launch() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // After 900 ms of main-looper time nothing has opened yet, so the launch is delayed past
        // that point. The idle() that follows lets it happen.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull("nothing opens before a second has passed", nextStarted());
        idle();
        return splash;
    }

    @Test
    public void splashOpensIntroOnFirstRunThenPermission() {
        PreferenceHelper preferences = new PreferenceHelper(app);
        // ispurchase is set to true first so the test can show that launching writes it back to
        // false.
        preferences.editor.putBoolean("ispurchase", true).commit();
        SplashActivity first = launch();
        // On a first run, with show_intro unset, the splash screen opens IntroActivity exactly
        // once, finishes itself, and leaves both the interstitial and the app-open ad loaded.
        assertEquals(IntroActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull("opened once", nextStarted());
        assertTrue(first.isFinishing());
        assertFalse(preferences.sharedPreferences.getBoolean("ispurchase", true));
        assertNotNull(SplashActivity.interstitialAd);
        assertNotNull(MyApplication.appOpenAdManager.appOpenAd);

        // Once show_intro is true, a later launch skips the intro and opens PermissionActivity.
        preferences.editor.putBoolean("show_intro", true).commit();
        launch();
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void introNextStoresTheFlagAndOpensPermission() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Next stores show_intro as true and opens the permission screen, but does not finish the
        // intro.
        intro.findViewById(R.id.btn_next).performClick();
        assertEquals(PermissionActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(new PreferenceHelper(app).sharedPreferences.getBoolean("show_intro", false));
        assertFalse(intro.isFinishing());
    }

    @Test
    public void permissionRefusedStaysAndAsksAgainGrantedOpensMain() {
        PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // The request is made during setup, and the first permission asked is READ_MEDIA_AUDIO.
        ShadowActivity.PermissionsRequest first = shadowOf(activity).getLastRequestedPermission();
        String[] asked = first.requestedPermissions;
        assertEquals("android.permission.READ_MEDIA_AUDIO", asked[0]);
        // A denied result for request code 1 keeps the screen open.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.btn_allow).performClick();
        // The request objects are compared by identity, so a new request made by Allow shows up as
        // a different object.
        assertTrue("asked again", shadowOf(activity).getLastRequestedPermission() != first);
        // Draining the queue discards what the permission requests started, so the next intent
        // read is the one the grant opens.
        while (nextStarted() != null) {
            // the permission dialogs
        }
        // The shadow's grants are made to match the granted result delivered next. That result
        // opens the main screen and finishes this one.
        shadowOf(app).grantPermissions(asked);
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Activity_Music_Mains.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appOpenAdShowsOnlyWhenFreshAndAllowed() {
        Activity other = Robolectric.buildActivity(IntroActivity.class).setup().get();
        MyApplication.AppOpenAdManager manager = new MyApplication.AppOpenAdManager();
        // With no ad cached, showAdIfAvailable starts a load instead of showing. idle() finishes
        // the load, which stores the ad and clears isLoadingAd.
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, other);
        assertTrue("no ad yet: a load starts", manager.isLoadingAd);
        idle();
        assertNotNull(manager.appOpenAd);
        assertFalse(manager.isLoadingAd);

        // An ad is available now, yet nothing shows while currentActivity is a SplashActivity, nor
        // while adSuppressed is true.
        MyApplication.currentActivity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, other);
        assertFalse("not over the splash screen", manager.isShowingAd);
        MyApplication.currentActivity = other;
        MyApplication.adSuppressed = true;
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, other);
        assertFalse("not while suppressed", manager.isShowingAd);

        MyApplication.adSuppressed = false;
        // The current ad is kept so that its replacement can be told apart from it after
        // dismissal.
        AppOpenAd shown = manager.appOpenAd;
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, other);
        assertTrue(manager.isShowingAd);
        // idle() dismisses the shown ad, which clears isShowingAd and loads a different ad in its
        // place.
        idle();
        assertFalse("dismissed", manager.isShowingAd);
        assertNotNull("the next one loaded", manager.appOpenAd);
        assertTrue(manager.appOpenAd != shown);

        // Moving loadTime back four hours, 4 × 3,600,000 ms, makes isAdAvailable false, so the
        // next call loads a new ad rather than showing the old one.
        manager.loadTime -= 4 * 3600000L;
        assertFalse("four hours old", manager.isAdAvailable());
        MyApplication.AppOpenAdManager.showAdIfAvailable(manager, other);
        assertTrue(manager.isLoadingAd);
        assertFalse(manager.isShowingAd);
    }

    @Test
    public void mainShowsTheInterstitialOnceSuppressingAppOpenAds() {
        SplashActivity splash = launch();
        InterstitialAd loaded = SplashActivity.interstitialAd;
        // Setting up the main screen and idling shows the interstitial loaded by launch, dismisses
        // it and loads another, leaving adSuppressed false.
        Robolectric.buildActivity(Activity_Music_Mains.class).setup();
        idle();
        assertNotNull("shown, dismissed and loaded again", SplashActivity.interstitialAd);
        assertTrue(SplashActivity.interstitialAd != loaded);
        assertFalse(MyApplication.adSuppressed);

        // Calling the callback by hand shows the order of effects. Showing clears the static
        // interstitial and sets adSuppressed, which the previous test showed keeps app-open ads
        // from showing. Dismissing clears the flag, and idle() loads a new interstitial.
        AdCallback callback = new AdCallback(splash);
        callback.onAdShowedFullScreenContent();
        assertNull("shown: no reader keeps it", SplashActivity.interstitialAd);
        assertTrue(MyApplication.adSuppressed);
        callback.onAdDismissedFullScreenContent();
        assertFalse("dismissed", MyApplication.adSuppressed);
        idle();
        assertNotNull("a new one loaded", SplashActivity.interstitialAd);
    }

    @Test
    public void backOpensTheLeavingDialog() {
        Activity_Music_Mains main = TestApp.main();
        // Each back press opens the dialog again. Cancel closes it and keeps the main screen.
        main.onBackPressed();
        press(R.id.exit_cancel);
        assertFalse(TestApp.dialog().isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(R.id.exit_rate);
        // Rate starts an ACTION_VIEW intent for this package's store page and leaves the screen
        // open.
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.pelnotra.galaxymusicplayer", rate.getDataString());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        press(R.id.exit_exit);
        assertTrue(main.isFinishing());

        // A fresh main screen is used because the first one is finishing. Its quit tab finishes it
        // with no dialog button pressed.
        Activity_Music_Mains other = TestApp.main();
        other.findViewById(R.id.tab_quit).performClick();
        assertTrue(other.isFinishing());
    }
}
