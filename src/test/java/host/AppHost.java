/*
 * Runs the app as a host device would, and seeds the media store both for that run and for the
 * other tests. seed inserts three songs with artist and album ids, one duration and a file path,
 * registers each path with ShadowMediaPlayer, and adds a playlist that holds song 3. start
 * registers the providers and then, for each run, builds the launcher activity and hands it to
 * follow. follow idles each screen, saves a picture of it, grants the permissions it asks for and
 * moves on to the next started activity until a screen starts none.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import mediastore.MediaStoreProvider;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part, run as `mvn test -Dtest=AppHost`: a device with a few songs in its media store
 * launches the manifest's launcher activity, runs the main looper, answers permission requests,
 * follows each activity the app starts, prints each screen's class and saves a PNG of it under
 * target/screens. -Dtap=id names a view that a person taps when a screen opens nothing by itself;
 * -Druns=2 starts the app twice.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    public static void seed(MediaStoreProvider store) {
        // Each row holds title, artist, artist id, album and album id; the store numbers rows in
        // insertion order, so Morning Light is 1, Evening Tide 2 and Nine Lives 3.
        String[][] songs = {{"Morning Light", "The Foxes", "1", "Sunrise", "10"}, {"Evening Tide", "The Foxes", "1", "Sunrise", "10"},
                {"Nine Lives", "A Band", "2", "Cats", "20"}};
        for (String[] song : songs) {
            ContentValues values = new ContentValues();
            values.put("title", song[0]);
            values.put("artist", song[1]);
            values.put("artist_id", Long.parseLong(song[2]));
            values.put("album", song[3]);
            values.put("album_id", Long.parseLong(song[4]));
            // 215900 ms is 3:35 once cut to whole seconds.
            values.put("duration", 215900);
            values.put("_data", "/sdcard/Music/" + song[0] + ".mp3");
            store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
            // Each path gets MediaInfo with a duration of 215900 ms and a preparation delay of 0,
            // so the shadow player can set that source and prepare it.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/Music/" + song[0] + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(215900, 0));
        }
        ContentValues playlist = new ContentValues();
        playlist.put("name", "Favourites");
        Uri uri = store.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, playlist);
        ContentValues member = new ContentValues();
        // audio_id 3 is Nine Lives, and the playlist id comes from the last segment of the URI
        // that the playlist insert returned.
        member.put("audio_id", 3);
        member.put("play_order", 1);
        store.insert(MediaStore.Audio.Playlists.Members.getContentUri("external", Long.parseLong(uri.getLastPathSegment())), member);
    }

    @Test
    public void start() throws Exception {
        // Both providers are registered before the launcher activity is built, because that
        // activity may query them while it is set up.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        seed(Robolectric.setupContentProvider(MediaStoreProvider.class, "media"));
        // runs defaults to 1; each run builds the launcher activity anew while the seeded store
        // stays.
        int runs = Integer.getInteger("runs", 1);
        for (int run = 1; run <= runs; run++) {
            System.out.println("Run " + run);
            follow(Robolectric.buildActivity(launcher()).setup().get(), run);
        }
    }

    public static Class<? extends Activity> launcher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolves the activity that answers ACTION_MAIN with CATEGORY_LAUNCHER in the app's own
        // package.
        String name = app.getPackageManager().resolveActivity(main, 0).activityInfo.name;
        return Class.forName(name).asSubclass(Activity.class);
    }

    public static void follow(Activity activity, int run) throws Exception {
        String tap = System.getProperty("tap", "");
        for (int screen = 1; activity != null; screen++) {
            // Two seconds of virtual looper time let the screen's posted and delayed work run
            // before the screen is captured.
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("Screen: " + activity.getClass().getName());
            save(activity, "run" + run + "-" + screen + "-" + activity.getClass().getSimpleName());
            ShadowActivity shadow = shadowOf(activity);
            // Grants every permission the screen last asked for, reports the request to the
            // activity as granted, and then runs what that posts.
            if (shadow.getLastRequestedPermission() != null) {
                String[] permissions = shadow.getLastRequestedPermission().requestedPermissions;
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
                activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode, permissions,
                        new int[]{PackageManager.PERMISSION_GRANTED});
                shadowOf(activity.getMainLooper()).idle();
            }
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            // A tap happens only when the screen started nothing by itself and the named view
            // exists on it.
            if (next == null && id != 0 && activity.findViewById(id) != null) {
                activity.findViewById(id).performClick();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            while (next != null && next.getComponent() == null) {
                // The permission dialog, answered above, and implicit intents that leave the app.
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            // The next activity is built with the intent that started it, so its extras reach it;
            // the loop ends on the first screen that starts nothing.
            activity = next == null ? null : Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
    }

    public static void save(Activity activity, String name) throws Exception {
        View view = activity.getWindow().getDecorView();
        // The decor view is laid out at 480 by 800 pixels and drawn into an ARGB bitmap, which
        // holds real pixels because the class runs in NATIVE graphics mode.
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each picture is a lossless PNG named by run, screen number and class, for example
        // run1-1- followed by the first activity's simple name.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
