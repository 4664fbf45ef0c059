/*
 * Owns playback for the whole app, with the queue, index, song, MediaPlayer and media session held
 * in static fields that other screens read. onStartCommand plays currentIndex. playSong replaces
 * the player, prepares the file synchronously, starts it, stores the position, then refreshes
 * notification texts, session metadata and album art, and ends in setState. setState is the one
 * exit for every change: it updates the session state, posts the foreground notification again and
 * broadcasts ACTION_UPDATE. Session buttons and song completion all route back into playSong,
 * pauseMedia and resumeMedia.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentUris;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.widget.RemoteViews;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import app.model.Song;
import app.playback.ui.AlbumArtUpdater;
import app.playback.ui.AudioStorage;
import app.playback.ui.CallStateListener;
import app.playback.ui.ForegroundNotifier;
import app.playback.ui.MetadataUpdater;
import app.playback.ui.ResumePlaybackTask;
import app.playback.ui.StartPlaybackTask;

/**
 * Plays playingQueue from currentIndex through a media session, with a foreground notification;
 * every change of song or state is broadcast as ACTION_UPDATE so the player bar can follow.
 */
public class Service_Music_MediaPlayer extends Service {
    public static final String ACTION_UPDATE = "com.pelnotra.galaxymusicplayer.UPDATE_PLAYER";
    public static final String CHANNEL_ID = "playback";

    /**
     * Replaced by a new instance for every song and set to null in onDestroy, so a reference held
     * elsewhere can go stale.
     */
    public static MediaPlayer mediaPlayer;
    public static Song currentSong;
    public static ArrayList<Song> playingQueue = new ArrayList<>();
    /** The index while no song is chosen, as AudioStorage answers when nothing is stored. */
    public static final int NO_SONG = -1;
    /**
     * Must point into playingQueue before the service is started, because onStartCommand plays it
     * directly and playingQueue.get(NO_SONG) throws.
     */
    public static int currentIndex = NO_SONG;
    /**
     * Built in onCreate, it publishes whatever metadataBuilder holds at the moment it runs, so it
     * must run after the builder is filled.
     */
    public static Runnable metadataTask;
    public static MediaSessionCompat mediaSession;

    public boolean resumeAfterCall;
    public boolean foregroundStarted;
    public RemoteViews bigRemoteViews;
    public RemoteViews contentRemoteViews;
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public MediaMetadataCompat.Builder metadataBuilder;
    public Handler metadataHandler;
    public AudioStorage audioStorage;
    public CallStateListener callStateListener;
    public Random random = new Random();

    @Override
    public void onCreate() {
        super.onCreate();
        audioStorage = new AudioStorage(this);
        mediaSession = new MediaSessionCompat(this, "GalaxyMusicPlayer");
        mediaSession.setCallback(new MediaSessionCompat.Callback() {
            @Override
            public void onPlay() {
                resumeMedia(Service_Music_MediaPlayer.this);
            }

            @Override
            public void onPause() {
                pauseMedia();
            }

            @Override
            public void onSkipToNext() {
                skipToNext();
            }

            @Override
            public void onSkipToPrevious() {
                // Adding the size before the modulo keeps the index non-negative: with 5 songs,
                // index 0 gives (0 - 1 + 5) % 5 = 4, the last song. An empty queue makes the
                // modulo throw.
                playSong((currentIndex - 1 + playingQueue.size()) % playingQueue.size());
            }
        });
        // The session only receives controller and media-button commands while active.
        mediaSession.setActive(true);
        metadataBuilder = new MediaMetadataCompat.Builder();
        // Bound to the main looper, so anything posted to this handler runs on the main thread.
        metadataHandler = new Handler(Looper.getMainLooper());
        metadataTask = new Runnable() {
            @Override
            public void run() {
                mediaSession.setMetadata(metadataBuilder.build());
            }
        };
        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Channels are required from Android 8. Creating one whose id already exists adds nothing
        // new, so repeated service creation keeps a single channel. IMPORTANCE_LOW keeps it
        // silent.
        notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW));
        bigRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_big);
        contentRemoteViews = new RemoteViews(getPackageName(), R.layout.notification_small);
        // Both RemoteViews stay in fields and playSong edits their texts in place, so this one
        // builder serves every song.
        notificationBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.play_green)
                .setCustomContentView(contentRemoteViews)
                .setCustomBigContentView(bigRemoteViews);
        // Registered for call-state changes here and removed again with LISTEN_NONE in onDestroy.
        callStateListener = new CallStateListener(this);
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        playSong(currentIndex);
        return START_NOT_STICKY;
    }

    /** Plays the queue's song at index from its start. */
    public void playSong(int index) {
        currentIndex = index;
        currentSong = playingQueue.get(index);
        if (mediaPlayer != null) {
            // The previous player is released before a new one replaces it, so only one player
            // holds the audio at a time.
            mediaPlayer.release();
        }
        mediaPlayer = new MediaPlayer();
        // Completion goes through skipToNext, so it follows shuffle and wraps after the last song.
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                skipToNext();
            }
        });
        try {
            mediaPlayer.setDataSource(currentSong.path);
            // prepare blocks until the file is ready. On failure the method returns before
            // starting, saving, notifying or broadcasting, although currentIndex and currentSong
            // already name the new song.
            mediaPlayer.prepare();
        } catch (IOException e) {
            // Concatenating with an empty string turns a null exception message into the text
            // "null" instead of throwing.
            Toast.makeText(this, "" + e.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        new StartPlaybackTask(this).run();
        audioStorage.savePlaybackPosition(currentIndex, 0);
        contentRemoteViews.setTextViewText(R.id.content_view_title, currentSong.title);
        contentRemoteViews.setTextViewText(R.id.content_view_artist, currentSong.artist);
        bigRemoteViews.setTextViewText(R.id.big_cv_title, currentSong.title);
        bigRemoteViews.setTextViewText(R.id.big_cv_artist, currentSong.artist);
        new MetadataUpdater(this, currentSong.title, currentSong.artist, null).run();
        new AlbumArtUpdater(this, ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"),
                currentSong.albumId)).run();
        setState(PlaybackStateCompat.STATE_PLAYING);
    }

    /** The next song in order, after the last the first; a random one while shuffled. */
    public void skipToNext() {
        // In order, 4 songs with currentIndex 3 give (3 + 1) % 4 = 0, the first song. When
        // shuffled, nextInt(4) picks any of 0 to 3, the current song included.
        playSong(Music_NowPlaying.shuffled ? random.nextInt(playingQueue.size()) : (currentIndex + 1) % playingQueue.size());
    }

    public void pauseMedia() {
        // Pause is called only while playing, but the position is still saved and STATE_PAUSED
        // published in either case.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
        audioStorage.savePlaybackPosition(currentIndex, mediaPlayer.getCurrentPosition());
        setState(PlaybackStateCompat.STATE_PAUSED);
    }

    /**
     * Static, yet it needs the service instance for setState. ResumePlaybackTask runs only when
     * not already playing, while STATE_PLAYING is published either way.
     */
    public static void resumeMedia(Service_Music_MediaPlayer player) {
        if (!mediaPlayer.isPlaying()) {
            new ResumePlaybackTask(player).run();
        }
        player.setState(PlaybackStateCompat.STATE_PLAYING);
    }

    /** Publishes the state to the session, refreshes the notification and tells the player bar. */
    public void setState(int state) {
        // The action mask lets controllers offer play, pause, next and previous. The position is
        // the player's current millisecond position at speed 1.
        mediaSession.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS)
                .setState(state, mediaPlayer.getCurrentPosition(), 1f)
                .build());
        new ForegroundNotifier(this).run();
        // setPackage makes the broadcast reach only this app's receivers.
        sendBroadcast(new Intent(ACTION_UPDATE).setPackage(getPackageName()));
    }

    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callStateListener, PhoneStateListener.LISTEN_NONE);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulling the statics lets other code see that no player exists any more, instead of
            // holding a released one.
            mediaPlayer = null;
        }
        mediaSession.release();
        mediaSession = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; it cannot be bound.
        return null;
    }
}
