/*
 * Hosts the library screens in main_fragment, swapping them with show when a tab is tapped, and
 * keeps a player bar in step with Service_Music_MediaPlayer. On create it copies the stored queue
 * into the service's static fields, wires the tabs by their numeric tags and registers a receiver
 * for the service's update broadcast. Each broadcast reruns updatePlayer and rebinds the queue
 * rows when the queue is shown. Row callbacks and activity results reach the current screen
 * through screen(), so those paths need a LibraryScreen in main_fragment. The receiver is
 * registered in onCreate and unregistered in onDestroy.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnotra.galaxymusicplayer.ui.SplashActivity;

import java.util.ArrayList;

import app.library.ItemActionListener;
import app.library.LibraryScreen;
import app.model.PlaybackActions;
import app.model.Song;
import app.playback.ui.AlbumArtLoader;
import app.playback.ui.AudioStorage;
import app.playback.ui.DismissAndFinishListener;
import app.playback.ui.DismissDialogListener;
import app.playback.ui.FinishAppListener;
import app.playback.ui.PlayerControlsSetup;
import app.playback.ui.RateAppListener;

/**
 * The main screen: a row of tabs over the list shown in main_fragment, and the player bar. Queue
 * rows report to this activity, which hands them to the list on show.
 */
public class Activity_Music_Mains extends AppCompatActivity implements ItemActionListener {
    /**
     * Static and read by LibraryScreen.onItemAction as an index into the shown song list.
     */
    public static int selectedPosition;

    public TextView titleView;
    public TextView artistView;
    public ImageView albumArtView;
    public ImageView playPauseView;
    public ImageView nextView;
    public ImageView previousView;
    public LinearLayout bottomBar;
    /**
     * Player bar height in pixels, applied as the list's bottom margin when the bar is made
     * visible.
     */
    public int bottomMargin;
    public AudioStorage audioStorage;

    public final BroadcastReceiver playerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            updatePlayer(Activity_Music_Mains.this);
            // The queue's rows follow the playing song.
            if (screen().kind == LibraryScreen.QUEUE) {
                // queueAdapter is set whenever the shown screen's kind is QUEUE, so this call has
                // an adapter to notify.
                screen().queueAdapter.notifyDataSetChanged();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come first, or the findViewById calls below return null.
        setContentView(R.layout.activity_main);
        titleView = findViewById(R.id.player_title);
        artistView = findViewById(R.id.player_artist);
        albumArtView = findViewById(R.id.player_art);
        playPauseView = findViewById(R.id.player_play_pause);
        nextView = findViewById(R.id.player_next);
        previousView = findViewById(R.id.player_previous);
        bottomBar = findViewById(R.id.player_bar);
        bottomMargin = getResources().getDimensionPixelSize(R.dimen.player_bar_height);
        audioStorage = new AudioStorage(this);

        // The stored queue stands in for the playing one until something is played.
        ArrayList<Song> stored = audioStorage.loadAudioList();
        // Only when the service holds no queue, so a live queue is never replaced by the stored
        // one; the index is the first stored playback value.
        if (Service_Music_MediaPlayer.playingQueue.isEmpty() && stored != null) {
            Service_Music_MediaPlayer.playingQueue = stored;
            Service_Music_MediaPlayer.currentIndex = audioStorage.getPlaybackPosition()[0];
        }

        View.OnClickListener tabListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tab's tag is a kind number as a string; a tag that is not a number throws
                // NumberFormatException.
                show(LibraryScreen.newInstance(Integer.parseInt((String) v.getTag()), 0));
            }
        };
        LinearLayout tabs = findViewById(R.id.tabs);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(tabListener);
        }
        // Set after the loop, so this listener wins if tab_quit is also a child of tabs.
        findViewById(R.id.tab_quit).setOnClickListener(new FinishAppListener(this));
        // RECEIVER_NOT_EXPORTED lets only this app's own broadcasts reach the receiver.
        registerReceiver(playerReceiver, new IntentFilter(Service_Music_MediaPlayer.ACTION_UPDATE), RECEIVER_NOT_EXPORTED);

        // On re-creation the fragment manager restores the last screen, so the songs screen is
        // added only on first creation.
        if (savedInstanceState == null) {
            show(LibraryScreen.newInstance(LibraryScreen.SONGS, 0));
        }
        updatePlayer(this);
        if (SplashActivity.interstitialAd != null) {
            SplashActivity.interstitialAd.show(this);
        }
    }

    public void show(LibraryScreen screen) {
        // commitNow runs the replace at once, so screen() returns the new screen right after this
        // call.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_fragment, screen).commitNow();
    }

    public LibraryScreen screen() {
        // Returns null while no fragment is attached to main_fragment.
        return (LibraryScreen) getSupportFragmentManager().findFragmentById(R.id.main_fragment);
    }

    /**
     * Connects the bar to the service's session when it runs, then shows the current song, or the
     * stored one when nothing plays; then the bar's play button plays the stored queue from it.
     */
    public static void updatePlayer(final Activity_Music_Mains activity) {
        MediaSessionCompat session = Service_Music_MediaPlayer.mediaSession;
        MediaControllerCompat controller = MediaControllerCompat.getMediaController(activity);
        // A new controller is made only when the service's session exists and the activity has
        // none for that same token, so repeated broadcasts reuse the one already set.
        if (session != null && (controller == null || !controller.getSessionToken().equals(session.getSessionToken()))) {
            MediaControllerCompat.setMediaController(activity, new MediaControllerCompat(activity, session.getSessionToken()));
        }
        if (MediaControllerCompat.getMediaController(activity) != null) {
            new PlayerControlsSetup(activity).run();
        }
        ArrayList<Song> stored = activity.audioStorage.loadAudioList();
        int index = activity.audioStorage.getPlaybackPosition()[0];
        // A stored song counts only when the stored index falls inside the stored list; for
        // example, index 3 in a list of 3 counts as none.
        boolean storedSong = stored != null && index >= 0 && index < stored.size();
        if (Service_Music_MediaPlayer.currentSong != null || storedSong) {
            new AlbumArtLoader(activity).run();
        }
        // With no controller, meaning no session has been seen, the bar is shown for the stored
        // song and the list's bottom margin is set to the bar height.
        if (storedSong && MediaControllerCompat.getMediaController(activity) == null) {
            activity.bottomBar.setVisibility(View.VISIBLE);
            ((ViewGroup.MarginLayoutParams) activity.findViewById(R.id.main_fragment).getLayoutParams()).bottomMargin = activity.bottomMargin;
            activity.playPauseView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Storage is read again at tap time, so this plays whatever queue and index
                    // are stored at that moment.
                    PlaybackActions.play(activity.audioStorage.getPlaybackPosition()[0], activity.audioStorage.loadAudioList(),
                            activity.audioStorage, activity);
                }
            });
        }
    }

    @Override
    public void onItemClick(int position) {
        // Queue rows report here, and the call goes to whichever screen is shown.
        screen().onItemClick(position);
    }

    @Override
    public void onItemLongClick(int position) {
        screen().onItemLongClick(position);
    }

    /** The write-settings screen (69) and the system's delete prompt (111) answer here. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 69 || requestCode == 111) {
            screen().refresh();
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key alone never closes the activity;
        // leaving goes through the dialog's exit button.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.exit_rate).setOnClickListener(new RateAppListener(this, dialog));
        dialog.findViewById(R.id.exit_exit).setOnClickListener(new DismissAndFinishListener(this, dialog));
        dialog.findViewById(R.id.exit_cancel).setOnClickListener(new DismissDialogListener(dialog));
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(playerReceiver);
        super.onDestroy();
    }
}
