/*
 * Exercises the library screens against TestApp's media store. It covers the album, artist and
 * playlist tabs, their popup menus acting on every song of the chosen row, the fast-scroll letter
 * shown for artists, a playlist's own song list, and adding songs to a playlist. The asserts rely
 * on the store starting with three songs each time (Evening Tide, Morning Light and Nine Lives)
 * and one playlist, Favourites, holding Nine Lives. Sunrise holds the first two songs, and Cats
 * and the artist A Band hold Nine Lives. Deletions wait for allowDeletePrompts to accept the
 * system's prompts, and it returns the URIs that were asked about.
 */
package com.pelnotra.galaxymusicplayer;

import android.app.Application;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.library.ArtistsAdapter;
import app.library.LibraryScreen;
import app.model.Artist;
import app.playback.ui.AudioStorage;

import static com.pelnotra.galaxymusicplayer.TestApp.allowDeletePrompts;
import static com.pelnotra.galaxymusicplayer.TestApp.audioUri;
import static com.pelnotra.galaxymusicplayer.TestApp.menu;
import static com.pelnotra.galaxymusicplayer.TestApp.press;
import static com.pelnotra.galaxymusicplayer.TestApp.row;
import static com.pelnotra.galaxymusicplayer.TestApp.tab;
import static com.pelnotra.galaxymusicplayer.TestApp.text;
import static com.pelnotra.galaxymusicplayer.TestApp.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Albums, artists, playlists, a playlist's songs and Add to playlist. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    Application app;
    Activity_Music_Mains main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        // Each test gets a freshly set up main activity. Its current screen is the song list,
        // sorted by title, so row 0 is Evening Tide and row 2 is Nine Lives.
        main = TestApp.main();
    }

    List<String> column(Uri uri, String name) {
        ArrayList<String> values = new ArrayList<>();
        // Only the named column is projected, so getString(0) reads it. Values come back in cursor
        // order, and the cursor is closed after the last row.
        Cursor cursor = app.getContentResolver().query(uri, new String[]{name}, null, null, null);
        while (cursor.moveToNext()) values.add(cursor.getString(0));
        cursor.close();
        return values;
    }

    static RecyclerView findList(View view) {
        // Depth-first search that returns the view itself if it is a RecyclerView, otherwise the
        // first one found among its descendants, or null. The instanceof test in the loop
        // condition stops the search at leaf views.
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the playlist at this row of the Add to playlist dialog. */
    static void choosePlaylist(int position) {
        RecyclerView list = findList(TestApp.dialog().getWindow().getDecorView());
        // Measuring and laying out the list at 480 by 800 creates the view holders that
        // findViewHolderForAdapterPosition needs. A position with no holder would give null and
        // throw on itemView.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void albumPopupActsOnTheAlbumsSongs() {
        LibraryScreen albums = tab(main, LibraryScreen.ALBUMS);
        // Albums are listed by title, Cats before Sunrise.
        assertEquals("Cats", text(row(albums, 0), R.id.song_title));
        assertEquals("Sunrise", text(row(albums, 1), R.id.song_title));

        // Play on Sunrise replaces the queue with its two songs. Enqueue on Cats appends Nine
        // Lives, and Play next inserts it after the current song. The result is Morning Light,
        // Nine Lives, Evening Tide, Nine Lives.
        menu(albums, 1, R.id.song_popup_menu, "Play");
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        menu(albums, 0, R.id.song_popup_menu, "Enqueue");
        menu(albums, 0, R.id.song_popup_menu, "Play next");
        assertEquals(Arrays.asList("Morning Light", "Nine Lives", "Evening Tide", "Nine Lives"), titles(Service_Music_MediaPlayer.playingQueue));

        // Shuffle on row 1 still starts at index 0, and it sets the now-playing shuffled flag.
        menu(albums, 1, R.id.song_popup_menu, "Shuffle");
        assertEquals("from the album's first song, not the row's position", 0, Service_Music_MediaPlayer.currentIndex);
        assertTrue(Music_NowPlaying.shuffled);

        menu(albums, 1, R.id.song_popup_menu, "Delete");
        // Cancelling leaves all three songs. Confirming prompts for both Sunrise songs, audio ids
        // 1 and 2, and then only Nine Lives remains in the store and in the song list.
        press(R.id.delete_cancel);
        assertEquals(3, column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title").size());
        menu(albums, 1, R.id.song_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(Arrays.asList(audioUri(1), audioUri(2)), allowDeletePrompts(main));
        assertEquals(Arrays.asList("Nine Lives"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(1, main.screen().songsAdapter.getItemCount());
    }

    @Test
    public void artistPopupActsOnTheArtistsSongs() {
        LibraryScreen artists = tab(main, LibraryScreen.ARTISTS);
        assertEquals("A Band", text(row(artists, 0), R.id.artists_artist_name));
        // The letter for row 1 comes back as F.
        assertEquals("F", artists.artistsAdapter.onChange(1).toString());

        // Row 1 plays Morning Light and Evening Tide. Deleting row 0, A Band, removes Nine Lives
        // once its prompt is accepted, leaving one artist.
        menu(artists, 1, R.id.artists_popup_menu, "Play");
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        menu(artists, 0, R.id.artists_popup_menu, "Delete");
        press(R.id.delete_delete);
        allowDeletePrompts(main);
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(1, main.screen().artistsAdapter.getItemCount());
    }

    /** Touches the artists' fast-scroll track at this height of it, as a finger in the window does. */
    void touchTrack(LibraryScreen artists, int action, float share) {
        // The track is found through the list's parent. The touch goes through the window's decor
        // view at window coordinates, as a finger would. A share of 0 hits the top pixel and 1 the
        // bottom pixel, because height − 1 is the last row.
        View track = ((View) artists.list.getParent()).findViewById(R.id.trackView);
        int[] at = new int[2];
        track.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        main.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, action, at[0] + 1, at[1] + share * (track.getHeight() - 1), 0));
    }

    @Test
    public void fastScrollLetterSkipsArticlesAndFollowsTheSortOrder() {
        for (int i = 0; i < 23; i++) {
            ContentValues song = new ContentValues();
            song.put("title", "Howl " + i);
            // For i = 0 the artist is 9 Lives. The other 22 are The Wolves 1 to 22, each with its
            // own artist_id from 100 upward.
            song.put("artist", i == 0 ? "9 Lives" : "The Wolves " + i);
            song.put("artist_id", 100 + i);
            TestApp.store.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, song);
        }
        // Clicking the tab tagged with ARTISTS, then idling, loads the artist screen including the
        // added artists.
        main.findViewById(R.id.tabs).findViewWithTag(String.valueOf(LibraryScreen.ARTISTS)).performClick();
        TestApp.idle();
        LibraryScreen artists = main.screen();
        TextView popup = ((RecyclerViewFastScroller) artists.list.getParent()).popupTextView;
        touchTrack(artists, MotionEvent.ACTION_DOWN, 0);
        // The top of the track shows # for the name starting with a digit. The bottom shows W
        // because the leading "The" is skipped.
        assertEquals("9 Lives", "#", popup.getText().toString());
        touchTrack(artists, MotionEvent.ACTION_MOVE, 1);
        assertEquals("The Wolves", "W", popup.getText().toString());

        ArrayList<Artist> names = new ArrayList<>();
        // A separate adapter over three names checks the letter without the store. A Band gives B,
        // so a leading "A" is skipped too, and zed gives an upper-case Z.
        for (String name : new String[]{"The Foxes", "A Band", "zed"}) names.add(new Artist(0, name));
        ArtistsAdapter adapter = new ArtistsAdapter(names, artists, main);
        assertEquals("B", adapter.onChange(1).toString());
        assertEquals("Z", adapter.onChange(2).toString());
        // After ArtistSortOrder is set to the artist column, onChange(0) for The Foxes returns an
        // empty letter, so the result depends on the stored sort order.
        app.getSharedPreferences("Sort", Context.MODE_PRIVATE).edit().putString("ArtistSortOrder", MediaStore.Audio.Artists.ARTIST).commit();
        assertEquals("", adapter.onChange(0).toString());
    }

    @Test
    public void playNextWithNothingQueuedPutsTheSongsFirst() {
        // Each Play next starts from an empty queue or a short one: Nine Lives from the songs row,
        // Sunrise's two songs, A Band's song and Favourites' song.
        menu(main.screen(), 2, R.id.song_popup_menu, "Play next");
        menu(tab(main, LibraryScreen.ALBUMS), 1, R.id.song_popup_menu, "Play next");
        menu(tab(main, LibraryScreen.ARTISTS), 0, R.id.artists_popup_menu, "Play next");
        menu(tab(main, LibraryScreen.PLAYLISTS), 0, R.id.iv_playlist_popup_menu, "Play next");
        List<String> queue = Arrays.asList("Nine Lives", "Nine Lives", "Morning Light", "Evening Tide", "Nine Lives");
        assertEquals(queue, titles(Service_Music_MediaPlayer.playingQueue));
        // The queue read back through AudioStorage must equal the live playingQueue, so the saved
        // copy keeps pace with every Play next.
        assertEquals(queue, titles(new AudioStorage(app).loadAudioList()));
    }

    @Test
    public void playlistPopupActsOnThePlaylistsSongs() {
        LibraryScreen playlists = tab(main, LibraryScreen.PLAYLISTS);
        assertEquals("Favourites", text(row(playlists, 0), R.id.tv_playlist_name));

        // Favourites holds only Nine Lives, so Play, Enqueue and Play next each add it once.
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Play");
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Enqueue");
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Play next");
        assertEquals(Arrays.asList("Nine Lives", "Nine Lives", "Nine Lives"), titles(Service_Music_MediaPlayer.playingQueue));
        ContentValues road = new ContentValues();
        road.put("name", "Road Trip");
        // parseId takes the new playlist's id from the URI the insert returns. Its member, audio
        // id 1, is Morning Light.
        long roadId = ContentUris.parseId(TestApp.store.insert(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, road));
        ContentValues member = new ContentValues();
        member.put("audio_id", 1);
        TestApp.store.insert(MediaStore.Audio.Playlists.Members.getContentUri("external", roadId), member);
        // The tab is opened again so that the adapter lists Road Trip at row 1.
        playlists = tab(main, LibraryScreen.PLAYLISTS);
        menu(playlists, 1, R.id.iv_playlist_popup_menu, "Shuffle");
        // Shuffle on row 1 starts at index 0 and queues only Road Trip's single song.
        assertEquals("from the playlist's first song, not the row's position", 0, Service_Music_MediaPlayer.currentIndex);
        assertEquals(Arrays.asList("Morning Light"), titles(Service_Music_MediaPlayer.playingQueue));
        assertTrue(Music_NowPlaying.shuffled);

        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Delete");
        // Cancelling keeps both playlists. Confirming removes Favourites from the store and from
        // the adapter.
        press(R.id.delete_cancel);
        assertEquals(2, column(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name").size());
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(Arrays.asList("Road Trip"), column(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name"));
        assertEquals(1, playlists.playlistsAdapter.getItemCount());
    }

    @Test
    public void aPlaylistsSongsOpenAndAreAllDeletedAfterConfirming() {
        row(tab(main, LibraryScreen.PLAYLISTS), 0).performClick();
        TestApp.idle();
        // Clicking a playlist row opens a PLAYLIST_SONGS screen. It is passed through
        // TestApp.layout before its rows are read.
        LibraryScreen members = TestApp.layout(main.screen());
        assertEquals(LibraryScreen.PLAYLIST_SONGS, members.kind);
        assertEquals("Nine Lives", text(row(members, 0), R.id.song_title));

        ((LinearLayout) members.getView()).getChildAt(0).performClick();
        press(R.id.delete_delete);
        // Confirming alone deletes nothing. The three songs stay until allowDeletePrompts accepts
        // the prompt for Nine Lives, audio id 3, and the list then empties.
        assertEquals("the system asks first", 3, column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title").size());
        assertEquals(Arrays.asList(audioUri(3)), allowDeletePrompts(main));
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(0, members.songsAdapter.getItemCount());
    }

    @Test
    public void addToPlaylistAddsSongsToTheChosenPlaylist() {
        // Favourites is playlist id 1 on the external volume. Its members' titles are read in
        // order.
        Uri favourites = MediaStore.Audio.Playlists.Members.getContentUri("external", 1);
        // Row 0 is Evening Tide. Choosing Favourites appends it after Nine Lives and closes the
        // dialog.
        menu(main.screen(), 0, R.id.song_popup_menu, "Add to playlist");
        choosePlaylist(0);
        assertFalse(TestApp.dialog().isShowing());
        assertEquals(Arrays.asList("Nine Lives", "Evening Tide"), column(favourites, "title"));

        LibraryScreen albums = tab(main, LibraryScreen.ALBUMS);
        // Adding Sunrise appends both of its songs in album order, even though Evening Tide is
        // already a member, so duplicates are kept.
        menu(albums, 1, R.id.song_popup_menu, "Add to playlist");
        choosePlaylist(0);
        assertEquals(Arrays.asList("Nine Lives", "Evening Tide", "Morning Light", "Evening Tide"), column(favourites, "title"));
    }
}
