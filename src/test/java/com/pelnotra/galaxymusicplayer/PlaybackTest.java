/*
 * Drives the playback service, the queue tab and the main activity's player bar under Robolectric,
 * against the three seeded songs, which the songs tab lists by title as Evening Tide, Morning
 * Light and Nine Lives. Each test starts from setUp's fresh static state and seeded store, then
 * plays a row through play, which taps it and builds the service the app asked for. Controller
 * commands go through command, which calls the session's callback stub the way the system would.
 * idle runs the main looper after each step so that posted work lands before the asserts. Static
 * fields of Service_Music_MediaPlayer hold the queue, index, song, player and session that every
 * check reads.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Random;

import app.library.LibraryScreen;
import app.playback.ui.AudioStorage;
import app.playback.ui.CallStateListener;

import static com.pelnotra.galaxymusicplayer.TestApp.idle;
import static com.pelnotra.galaxymusicplayer.TestApp.menu;
import static com.pelnotra.galaxymusicplayer.TestApp.press;
import static com.pelnotra.galaxymusicplayer.TestApp.row;
import static com.pelnotra.galaxymusicplayer.TestApp.tab;
import static com.pelnotra.galaxymusicplayer.TestApp.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The queue screen, the playback service, calls and the player bar. */
@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    Application app;
    Activity_Music_Mains main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Order matters here: reset clears the statics and seeds the store before main builds the
        // activity that reads them.
        TestApp.reset();
        main = TestApp.main();
    }

    /** Taps a song row, which plays the list from there, and lets the device start the service. */
    Service_Music_MediaPlayer play(int position) {
        // The row is on the main activity's current screen, the songs list at first, so positions
        // follow title order and 0 is Evening Tide.
        row(main.screen(), position).performClick();
        return start();
    }

    /** Starts the service that the app asked the device for. */
    Service_Music_MediaPlayer start() {
        // getNextStartedService also removes the request it returns, so a second start with no new
        // request fails here.
        assertNotNull("the app asks for the service", shadowOf(app).getNextStartedService());
        // Robolectric only records the start request, so the service is created here and given one
        // start command, with flags 0 and start id 1.
        Service_Music_MediaPlayer service = Robolectric.buildService(Service_Music_MediaPlayer.class).create().startCommand(0, 1).get();
        idle();
        return service;
    }

    /** What the system's session service does with a controller's command: call the session. */
    static void command(String name) throws Exception {
        Object session = Service_Music_MediaPlayer.mediaSession.getMediaSession();
        // mCbStub is the session's callback stub; calling onPause, onPlay, onNext or onPrevious on
        // it with the package, pid and uid given here takes the same path as a command from an
        // outside controller.
        Object stub = ReflectionHelpers.getField(session, "mCbStub");
        stub.getClass().getMethod(name, String.class, int.class, int.class).invoke(stub, "com.android.systemui", 0, 1000);
        // idle lets any work the command posted run before the caller asserts.
        idle();
    }

    /**
     * Reads the state the service last published to its session, for example STATE_PAUSED after
     * onPause.
     */
    static int state() {
        return Service_Music_MediaPlayer.mediaSession.getController().getPlaybackState().getState();
    }

    @Test
    public void servicePlaysTheQueueThroughItsSession() throws Exception {
        Service_Music_MediaPlayer service = play(0);
        assertTrue(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        assertEquals("Evening Tide", Service_Music_MediaPlayer.currentSong.title);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state());
        // 69 is the id the service uses for its foreground notification; after a pause the
        // notification is posted again under the same id, so it is replaced rather than added.
        assertEquals(69, shadowOf(service).getLastForegroundNotificationId());
        MediaMetadataCompat metadata = service.metadataBuilder.build();
        assertEquals("Evening Tide", metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        assertEquals("The Foxes", metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST));

        command("onPause");
        assertFalse(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("posted again under 69", shadowOf(notifications).getNotification(69));
        command("onPlay");
        assertTrue(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        // From Evening Tide at index 0, onNext gives Morning Light at 1; two onPrevious steps go
        // back to 0 and then wrap to 2, Nine Lives, and the stored position follows to 2.
        command("onNext");
        assertEquals("Morning Light", Service_Music_MediaPlayer.currentSong.title);
        command("onPrevious");
        command("onPrevious");
        assertEquals("the last song comes before the first", "Nine Lives", Service_Music_MediaPlayer.currentSong.title);
        assertEquals(2, new AudioStorage(app).getPlaybackPosition()[0]);
    }

    @Test
    public void nextFollowsTheQueueOrShuffleAndTheEndOfASongGoesOn() {
        Service_Music_MediaPlayer service = play(1);
        // play(1) starts at Morning Light; the completion callback moves on to Nine Lives at 2,
        // and next from the last index wraps to 0.
        shadowOf(Service_Music_MediaPlayer.mediaPlayer).invokeCompletionListener();
        assertEquals("Nine Lives", Service_Music_MediaPlayer.currentSong.title);
        service.skipToNext();
        assertEquals("after the last, the first", 0, Service_Music_MediaPlayer.currentIndex);

        Music_NowPlaying.shuffled = true;
        // With shuffled set, next takes its index from service.random; this Random always returns
        // bound - 1, so with three songs the pick is 2, not the following index 1.
        service.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        service.skipToNext();
        assertEquals("a random song, not the next", 2, Service_Music_MediaPlayer.currentIndex);
    }

    @Test
    public void callsPauseAndIdleResumesOnce() {
        // Built without create, this service has no player, so a ringing call must leave
        // resumeAfterCall false.
        Service_Music_MediaPlayer idleService = Robolectric.buildService(Service_Music_MediaPlayer.class).get();
        new CallStateListener(idleService).onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "");
        assertFalse("nothing without a player", idleService.resumeAfterCall);

        Service_Music_MediaPlayer service = play(0);
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // Setting the shadow's call state reaches the listener the started service registered:
        // ringing pauses playback and marks it to resume, and idle resumes it and clears the mark.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        assertTrue(service.resumeAfterCall);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        assertFalse(service.resumeAfterCall);

        // Off-hook pauses like ringing. The first idle resumes and clears the flag, so after
        // pauseMedia a second idle finds it false and leaves playback paused. A call that rings
        // while playback is already paused sets no flag, so its end resumes nothing.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertFalse(Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        service.callStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        service.pauseMedia();
        service.callStateListener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "");
        assertFalse("resumed once only", Service_Music_MediaPlayer.mediaPlayer.isPlaying());
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertFalse("paused before the call, it stays paused", Service_Music_MediaPlayer.mediaPlayer.isPlaying());
    }

    @Test
    public void queueShowsThePlayingRowAndReordersByDrag() throws Exception {
        // play(1) makes Morning Light, row 1 of the queue [Evening Tide, Morning Light, Nine
        // Lives], the playing row.
        play(1);
        LibraryScreen queue = tab(main, LibraryScreen.QUEUE);
        assertEquals(3, queue.queueAdapter.getItemCount());
        // The playing row's title is programmer_green and every other row's title is white.
        assertEquals(app.getColor(R.color.programmer_green), ((TextView) row(queue, 1).findViewById(R.id.queue_song_title)).getCurrentTextColor());
        assertEquals(app.getColor(R.color.white), ((TextView) row(queue, 0).findViewById(R.id.queue_song_title)).getCurrentTextColor());
        // The seeded duration of 215900 ms is 215 whole seconds, shown as 3:35.
        assertEquals("3:35", ((TextView) row(queue, 0).findViewById(R.id.queue_song_duration)).getText().toString());
        command("onNext");
        assertEquals("the green row follows", app.getColor(R.color.programmer_green), ((TextView) row(queue, 2).findViewById(R.id.queue_song_title)).getCurrentTextColor());

        // Dragging row 0 to row 2 gives [Morning Light, Nine Lives, Evening Tide]. The playing
        // Nine Lives moves from index 2 to 1, and once clearView ends the drag the stored list
        // matches the queue.
        LibraryScreen.QueueDragCallback drag = queue.new QueueDragCallback();
        drag.onMove(queue.list, queue.list.findViewHolderForAdapterPosition(0), queue.list.findViewHolderForAdapterPosition(2));
        drag.clearView(queue.list, queue.list.findViewHolderForAdapterPosition(0));
        assertEquals(Arrays.asList("Morning Light", "Nine Lives", "Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        assertEquals("the playing song keeps playing", 1, Service_Music_MediaPlayer.currentIndex);
        assertEquals(titles(Service_Music_MediaPlayer.playingQueue), titles(new AudioStorage(app).loadAudioList()));

        // Removing Morning Light at row 0 leaves [Nine Lives, Evening Tide], so the stored index
        // of the playing Nine Lives drops to 0.
        menu(queue, 0, R.id.queue_song_popup_menu, "Remove from queue");
        assertEquals(Arrays.asList("Nine Lives", "Evening Tide"), titles(new AudioStorage(app).loadAudioList()));
        assertEquals("the stored index follows the playing song", 0, new AudioStorage(app).getPlaybackPosition()[0]);
        // Delete needs the app's confirm dialog and then the system prompt for Evening Tide's URI,
        // id 2; once the prompt is allowed, only Nine Lives stays queued.
        menu(queue, 1, R.id.queue_song_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(Arrays.asList("Nine Lives"), titles(Service_Music_MediaPlayer.playingQueue));
        assertEquals(Arrays.asList(TestApp.audioUri(2)), TestApp.allowDeletePrompts(main));
        // The first long press selects the row and the second unselects it, so the background is
        // back to the unselected colour.
        row(queue, 0).performLongClick();
        row(queue, 0).performLongClick();
        assertEquals("unselected again", app.getColor(R.color.dark_transparent_black), ((ColorDrawable) row(queue, 0).getBackground()).getColor());
        menu(queue, 0, R.id.queue_song_popup_menu, "Play");
        // Play from the queue row's menu asks the device for the service again.
        assertEquals(Service_Music_MediaPlayer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void playerBarFollowsThePlayer() throws Exception {
        play(0);
        assertEquals("Evening Tide", main.titleView.getText().toString());
        assertEquals("The Foxes", main.artistView.getText().toString());
        assertEquals(android.view.View.VISIBLE, main.bottomBar.getVisibility());
        // While playing, the bar's button shows the pause icon.
        assertEquals(R.drawable.pause_green, shadowOf(main.playPauseView.getDrawable()).getCreatedFromResId());

        // A tap on the bar pauses and the icon turns to play; commands that come through the
        // session keep the icon in step both ways.
        main.playPauseView.performClick();
        assertEquals(R.drawable.play_green, shadowOf(main.playPauseView.getDrawable()).getCreatedFromResId());
        command("onPause");
        assertEquals(R.drawable.play_green, shadowOf(main.playPauseView.getDrawable()).getCreatedFromResId());
        command("onPlay");
        assertEquals(R.drawable.pause_green, shadowOf(main.playPauseView.getDrawable()).getCreatedFromResId());
        main.nextView.performClick();
        command("onNext");
        assertEquals("Morning Light", main.titleView.getText().toString());

        // restart clears the statics but keeps the store and shared preferences, so the new
        // activity shows Morning Light from the stored queue and index, with no player.
        TestApp.restart();
        Activity_Music_Mains next = TestApp.main();
        assertEquals("the stored song", "Morning Light", next.titleView.getText().toString());
        assertEquals(android.view.View.VISIBLE, next.bottomBar.getVisibility());
        LibraryScreen queue = tab(next, LibraryScreen.QUEUE);
        // Dragging row 1 to row 2 makes the stored queue [Evening Tide, Nine Lives, Morning
        // Light], so the stored index has to follow Morning Light to 2.
        queue.new QueueDragCallback().onMove(queue.list, queue.list.findViewHolderForAdapterPosition(1), queue.list.findViewHolderForAdapterPosition(2));
        AudioStorage storage = new AudioStorage(app);
        assertEquals("dragged, the stored song stays", "Morning Light", storage.loadAudioList().get(storage.getPlaybackPosition()[0]).title);
        // With no player, the tap asks for the service, start builds it, and the icon turns to
        // pause.
        next.playPauseView.performClick();
        start();
        assertEquals(R.drawable.pause_green, shadowOf(next.playPauseView.getDrawable()).getCreatedFromResId());
    }
}
