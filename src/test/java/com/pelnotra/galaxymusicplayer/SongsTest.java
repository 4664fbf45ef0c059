/*
 * Checks the main activity's songs tab against the three seeded songs, listed by title as Evening
 * Tide (store id 2), Morning Light (id 1) and Nine Lives (id 3). It covers the row popup actions,
 * the tag editor, long-press selection with deletion, and the queue that AudioStorage keeps. setUp
 * builds the activity on a reset store and lays out its first screen so that its rows are bound. A
 * deletion takes two steps: the app's confirm dialog, then the system's delete prompt, which
 * allowDeletePrompts grants before songsInStore sees any change.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.widget.LinearLayout;

import com.google.gson.JsonSyntaxException;
import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;
import com.pelnotra.galaxymusicplayer.ui.Activity_Music_EditTags;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.library.DeleteSongListener2;
import app.library.LibraryScreen;
import app.library.QueueAdapter;
import app.library.SongListFragment;
import app.model.Song;
import app.playback.ui.AudioStorage;

import static com.pelnotra.galaxymusicplayer.TestApp.allowDeletePrompts;
import static com.pelnotra.galaxymusicplayer.TestApp.audioUri;
import static com.pelnotra.galaxymusicplayer.TestApp.idle;
import static com.pelnotra.galaxymusicplayer.TestApp.menu;
import static com.pelnotra.galaxymusicplayer.TestApp.press;
import static com.pelnotra.galaxymusicplayer.TestApp.row;
import static com.pelnotra.galaxymusicplayer.TestApp.text;
import static com.pelnotra.galaxymusicplayer.TestApp.titles;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The songs list with its popup and tag editor, selection, the stored queue. */
@RunWith(RobolectricTestRunner.class)
public class SongsTest {
    Application app;
    Activity_Music_Mains main;
    LibraryScreen songs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        main = TestApp.main();
        songs = TestApp.layout(main.screen());
    }

    int songsInStore() {
        // Counts rows straight from the provider, so it sees deletions whatever the adapter shows.
        Cursor cursor = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void songsListShowsTheStoresSongsByTitle() {
        assertEquals(LibraryScreen.SONGS, songs.kind);
        assertEquals(3, songs.songsAdapter.getItemCount());
        assertEquals("Evening Tide", text(row(songs, 0), R.id.song_title));
        assertEquals("The Foxes", text(row(songs, 0), R.id.song_artist));
        assertEquals("Nine Lives", text(row(songs, 2), R.id.song_title));
    }

    @Test
    public void popupActionsWorkOnTheirRow() {
        // Play replaces the queue with this one song and asks for the service.
        menu(songs, 0, R.id.song_popup_menu, "Play");
        assertEquals(Arrays.asList("Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        assertEquals(Service_Music_MediaPlayer.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Enqueue appends Morning Light at the end, and Play next puts Nine Lives straight after
        // the playing Evening Tide, ahead of it.
        menu(songs, 1, R.id.song_popup_menu, "Enqueue");
        menu(songs, 2, R.id.song_popup_menu, "Play next");
        assertEquals(Arrays.asList("Evening Tide", "Nine Lives", "Morning Light"), titles(Service_Music_MediaPlayer.playingQueue));
        assertEquals(Arrays.asList("Evening Tide", "Nine Lives", "Morning Light"), titles(new AudioStorage(app).loadAudioList()));

        // Shuffle keeps all three songs, sets currentIndex to 1 and sets the shuffled flag.
        menu(songs, 1, R.id.song_popup_menu, "Shuffle");
        assertEquals(3, Service_Music_MediaPlayer.playingQueue.size());
        assertEquals(1, Service_Music_MediaPlayer.currentIndex);
        assertTrue(Music_NowPlaying.shuffled);

        // Lyrics opens a web search made of title, artist and the word lyrics.
        menu(songs, 0, R.id.song_popup_menu, "Lyrics");
        Intent search = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_WEB_SEARCH, search.getAction());
        assertEquals("Evening Tide The Foxes lyrics", search.getStringExtra(SearchManager.QUERY));

        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // With the write-settings op denied, the ringtone stays unset and the app opens the system
        // page for that permission, with request code 69.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        menu(songs, 0, R.id.song_popup_menu, "Use as ringtone");
        assertNull(Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, settings.intent.getAction());
        assertEquals(69, settings.requestCode);
        // Once the op is allowed, the ringtone becomes Evening Tide's content URI, id 2.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        menu(songs, 0, R.id.song_popup_menu, "Use as ringtone");
        assertEquals("content://media/external/audio/media/2", Settings.System.getString(app.getContentResolver(), Settings.System.RINGTONE));

        menu(songs, 0, R.id.song_popup_menu, "Add to playlist");
        assertTrue(TestApp.dialog().isShowing());

        // Cancel deletes nothing. Confirming starts a delete request with code 111, but the store
        // keeps all three rows until the prompt for Nine Lives, id 3, is allowed.
        menu(songs, 2, R.id.song_popup_menu, "Delete");
        press(R.id.delete_cancel);
        assertEquals(3, songsInStore());
        menu(songs, 2, R.id.song_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(111, shadowOf(main).getLastIntentSenderRequest().requestCode);
        assertEquals("the system asks first", 3, songsInStore());
        assertEquals(Arrays.asList(audioUri(3)), allowDeletePrompts(main));
        assertEquals(2, songsInStore());
        assertEquals(2, songs.songsAdapter.getItemCount());

        // The list is now [Evening Tide, Morning Light]; the listener for position 1 opens a
        // prompt for Morning Light, id 1, without any dialog button being pressed.
        new DeleteSongListener2(songs.songsAdapter, new Dialog(main), 1).onClick(null);
        assertEquals(Arrays.asList(audioUri(1)), allowDeletePrompts(main));
        // A QueueAdapter over the songs list's data deletes its row 0, Evening Tide, through the
        // same dialog and prompt, which empties the store.
        new QueueAdapter(main, songs, songs.songsAdapter.songs, null).showDeleteDialog(0);
        press(R.id.delete_delete);
        assertEquals(Arrays.asList(audioUri(2)), allowDeletePrompts(main));
        assertEquals(0, songsInStore());
    }

    @Test
    public void editTagsSavesToTheStoreAndTheListShowsIt() {
        menu(songs, 0, R.id.song_popup_menu, "Edit tags");
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        Activity_Music_EditTags editor = Robolectric.buildActivity(Activity_Music_EditTags.class, request.intent).setup().get();
        assertEquals("Evening Tide", editor.titleField.getText().toString());
        assertEquals("Sunrise", editor.albumField.getText().toString());
        editor.titleField.setText("Evening Tide (Live)");
        editor.albumField.setText("Live");
        editor.findViewById(R.id.btn_save).performClick();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        Cursor cursor = app.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{"title", "album"}, "_id = ?", new String[]{"2"}, null);
        cursor.moveToFirst();
        assertEquals("Evening Tide (Live)", cursor.getString(0));
        assertEquals("Live", cursor.getString(1));
        cursor.close();

        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals("Evening Tide (Live)", text(row(songs, 0), R.id.song_title));
    }

    @Test
    public void longPressesSelectAndTheSelectionIsDeletedAfterConfirming() {
        SongListFragment adapter = songs.songsAdapter;
        // Long presses toggle: 0, 1, 2 and then 1 again leave rows 0 and 2 selected, kept in the
        // order they were chosen.
        for (int position : new int[]{0, 1, 2, 1}) {
            row(songs, position).performLongClick();
        }
        assertEquals(Arrays.asList(0, 2), adapter.getSelectedIds());
        assertEquals(Arrays.asList("Evening Tide", "Nine Lives"), titles(adapter.selectedSongs));
        // Unselecting row 0 drops the first entry, and selecting it again appends it, so the order
        // becomes [2, 0].
        row(songs, 0).performLongClick();
        assertEquals("the head unlinks", Arrays.asList(2), adapter.getSelectedIds());
        row(songs, 0).performLongClick();
        assertEquals("a new one goes to the tail", Arrays.asList(2, 0), adapter.getSelectedIds());
        assertEquals(2, adapter.getSelectedCount());
        assertTrue(adapter.isSelected(0));
        assertFalse(adapter.isSelected(1));

        LinearLayout root = (LinearLayout) songs.getView();
        // A tap on the screen's first child opens the delete dialog for the selection; cancelling
        // it keeps every row.
        root.getChildAt(0).performClick();
        press(R.id.delete_cancel);
        assertEquals(3, songsInStore());
        // The URIs are taken before the deletion, in selection order, so they can be compared with
        // what the prompt lists.
        List<Uri> chosen = Arrays.asList(audioUri(adapter.selectedSongs.get(0).id), audioUri(adapter.selectedSongs.get(1).id));
        root.getChildAt(0).performClick();
        press(R.id.delete_delete);
        assertEquals(3, songsInStore());
        assertEquals(chosen, allowDeletePrompts(main));
        assertEquals(1, songsInStore());
        assertEquals(1, songs.songsAdapter.getItemCount());

        // Toggling a row and then clearing leaves nothing selected.
        songs.songsAdapter.toggleSelection(0);
        songs.songsAdapter.clearSelection();
        assertEquals(0, songs.songsAdapter.getSelectedCount());
    }

    @Test
    public void audioStorageKeepsTheQueueAndRefusesTrailingText() {
        AudioStorage storage = new AudioStorage(app);
        // With nothing saved, the list reads as null and the position as {-1, 0}.
        assertNull(storage.loadAudioList());
        assertArrayEquals(new int[]{-1, 0}, storage.getPlaybackPosition());

        ArrayList<Song> queue = new ArrayList<>(songs.songsAdapter.songs);
        storage.saveAudioList(queue);
        // Index and time are saved together and read back as one array.
        storage.savePlaybackPosition(2, 5000);
        ArrayList<Song> read = storage.loadAudioList();
        assertEquals(titles(queue), titles(read));
        // Path and albumId survive the round trip, not only the titles.
        assertEquals(queue.get(1).path, read.get(1).path);
        assertEquals(queue.get(1).albumId, read.get(1).albumId);
        assertArrayEquals(new int[]{2, 5000}, storage.getPlaybackPosition());

        // A saved null reads back as null.
        storage.saveAudioList(null);
        assertNull(storage.loadAudioList());
        // Writes straight into the preferences file and key that the storage reads: an empty value
        // loads as null, while JSON with trailing text throws JsonSyntaxException.
        app.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE).edit().putString("audioArrayList", "").commit();
        assertNull(storage.loadAudioList());
        app.getSharedPreferences(" com.pelnotra.galaxymusicplayer.STORAGE", Context.MODE_PRIVATE).edit().putString("audioArrayList", "[]x").commit();
        assertThrows(JsonSyntaxException.class, storage::loadAudioList);
    }
}
