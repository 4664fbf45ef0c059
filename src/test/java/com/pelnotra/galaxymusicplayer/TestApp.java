/*
 * Gives the tests one device setup and a set of shared actions. reset and restart put the app's
 * static fields back to the values a new process has; reset also registers MediaStoreProvider
 * under the media authority and seeds it through AppHost.seed. The view helpers lay out a screen,
 * tap rows, popup items and dialog buttons, and call idle after each so that posted work runs.
 * Callers reset before main, because the activity reads the store and the statics while it is set
 * up.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentUris;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;
import com.pelnotra.galaxymusicplayer.ui.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.library.LibraryScreen;
import app.model.Song;
import host.AppHost;
import mediastore.MediaStoreProvider;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the device's store with AppHost's songs, a fresh app state, taps. */
public final class TestApp {
    /**
     * Set by reset; allowDeletePrompts deletes through it directly, in the system's place.
     */
    public static MediaStoreProvider store;

    /** Clears the app's static state, which outlives a test, and registers a seeded store. */
    public static void reset() {
        // Statics are cleared before the new store is registered and seeded, so the next activity
        // sees both fresh.
        restart();
        store = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        AppHost.seed(store);
    }

    /** A fresh start of the app: its static state as a new process has it; store and storage stay. */
    public static void restart() {
        // The queue becomes empty, the index NO_SONG and the player, session and song null;
        // PlaybackTest relies on this to show that stored state alone brings back the player bar.
        Service_Music_MediaPlayer.playingQueue = new ArrayList<>();
        Service_Music_MediaPlayer.currentIndex = Service_Music_MediaPlayer.NO_SONG;
        Service_Music_MediaPlayer.currentSong = null;
        Service_Music_MediaPlayer.mediaPlayer = null;
        Service_Music_MediaPlayer.mediaSession = null;
        SplashActivity.interstitialAd = null;
        MyApplication.adSuppressed = false;
        Music_NowPlaying.shuffled = false;
    }

    public static void idle() {
        // Runs the main looper over two seconds of virtual time, so both immediate posts and
        // briefly delayed posts run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    public static Activity_Music_Mains main() {
        Activity_Music_Mains main = Robolectric.buildActivity(Activity_Music_Mains.class).setup().get();
        idle();
        return main;
    }

    /** Opens the tab's list (0 songs, 1 albums, 2 artists, 3 playlists, 4 queue). */
    public static LibraryScreen tab(Activity_Music_Mains main, int kind) {
        // Tabs are found by a tag holding the kind as a string; for example, kind 4 finds the view
        // tagged "4".
        main.findViewById(R.id.tabs).findViewWithTag(String.valueOf(kind)).performClick();
        idle();
        return layout(main.screen());
    }

    public static LibraryScreen layout(LibraryScreen screen) {
        // A RecyclerView binds rows only in layout; at 480 by 2000 pixels these short lists get
        // room for every row, and without this findViewHolderForAdapterPosition finds nothing.
        screen.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        screen.list.layout(0, 0, 480, 2000);
        return screen;
    }

    public static View row(LibraryScreen screen, int position) {
        RecyclerView.ViewHolder holder = layout(screen).list.findViewHolderForAdapterPosition(position);
        // holder is null for a position with no bound row, so a bad position fails here.
        return holder.itemView;
    }

    /** Opens the row's popup menu through its button and taps the item with this title. */
    public static void menu(LibraryScreen screen, int position, int button, String title) {
        row(screen, position).findViewById(button).performClick();
        pick(title);
    }

    /** Taps the menu item with this title in the popup that opened last. */
    public static void pick(String title) {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = findList(window.getContentView());
        // An item matches when its string form equals the title exactly; the first match is
        // clicked, and no match throws AssertionError.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(title)) {
                list.performItemClick(null, i, i);
                idle();
                return;
            }
        }
        throw new AssertionError("No menu item " + title);
    }

    private static ListView findList(View view) {
        // Searches depth-first and returns the first ListView found, or null when the tree has
        // none.
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    public static List<String> titles(List<Song> songs) {
        ArrayList<String> titles = new ArrayList<>();
        for (Song song : songs) titles.add(song.title);
        return titles;
    }

    public static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static Uri audioUri(long id) {
        return ContentUris.withAppendedId(MediaStore.Audio.Media.getContentUri("external"), id);
    }

    /**
     * The user allows the system's delete prompts that the app opened: the store deletes what they
     * list and the activity hears 111. Returns the listed URIs.
     */
    public static List<Uri> allowDeletePrompts(Activity_Music_Mains main) {
        ArrayList<Intent> prompts = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop empties the queue,
        // and inserting at index 0 turns it back into the order in which the prompts were opened.
        for (Intent prompt; (prompt = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            prompts.add(0, prompt); // they come newest first
        }
        ArrayList<Uri> uris = new ArrayList<>();
        for (Intent prompt : prompts) {
            ClipData listed = prompt.getParcelableExtra(MediaStore.EXTRA_CLIP_DATA, ClipData.class);
            // A prompt without clip data adds no URI.
            for (int i = 0; listed != null && i < listed.getItemCount(); i++) uris.add(listed.getItemAt(i).getUri());
        }
        for (Uri uri : uris) store.delete(uri, null, null);
        // The activity hears request 111 as an allowed prompt, after which its lists show the
        // store without the deleted rows.
        main.onActivityResult(111, Activity.RESULT_OK, null);
        idle();
        return uris;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Taps a button of the dialog that opened last. */
    public static void press(int id) {
        dialog().findViewById(id).performClick();
        idle();
    }
}
