package com.pelnotra.galaxymusicplayer;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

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

import static com.pelnotra.galaxymusicplayer.TestApp.menu;
import static com.pelnotra.galaxymusicplayer.TestApp.press;
import static com.pelnotra.galaxymusicplayer.TestApp.row;
import static com.pelnotra.galaxymusicplayer.TestApp.tab;
import static com.pelnotra.galaxymusicplayer.TestApp.text;
import static com.pelnotra.galaxymusicplayer.TestApp.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Jobs 7-10 and 12: albums, artists, playlists, a playlist's songs and Add to playlist. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    Application app;
    Activity_Music_Mains main;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestApp.reset();
        main = TestApp.main();
    }

    List<String> column(Uri uri, String name) {
        ArrayList<String> values = new ArrayList<>();
        Cursor cursor = app.getContentResolver().query(uri, new String[]{name}, null, null, null);
        while (cursor.moveToNext()) values.add(cursor.getString(0));
        cursor.close();
        return values;
    }

    static RecyclerView findList(View view) {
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
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void albumPopupActsOnTheAlbumsSongs() {
        LibraryScreen albums = tab(main, LibraryScreen.ALBUMS);
        assertEquals("Cats", text(row(albums, 0), R.id.song_title));
        assertEquals("Sunrise", text(row(albums, 1), R.id.song_title));

        menu(albums, 1, R.id.song_popup_menu, "Play");
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        menu(albums, 0, R.id.song_popup_menu, "Enqueue");
        menu(albums, 0, R.id.song_popup_menu, "Play next");
        assertEquals(Arrays.asList("Morning Light", "Nine Lives", "Evening Tide", "Nine Lives"), titles(Service_Music_MediaPlayer.playingQueue));

        menu(albums, 1, R.id.song_popup_menu, "Shuffle");
        assertEquals("from the album's first song, not the row's position", 0, Service_Music_MediaPlayer.currentIndex);
        assertTrue(Music_NowPlaying.shuffled);

        menu(albums, 1, R.id.song_popup_menu, "Delete");
        press(R.id.delete_cancel);
        assertEquals(3, column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title").size());
        menu(albums, 1, R.id.song_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(Arrays.asList("Nine Lives"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(1, main.screen().songsAdapter.getItemCount());
    }

    @Test
    public void artistPopupActsOnTheArtistsSongs() {
        LibraryScreen artists = tab(main, LibraryScreen.ARTISTS);
        assertEquals("A Band", text(row(artists, 0), R.id.artists_artist_name));
        assertEquals("F", artists.artistsAdapter.onChange(1).toString());

        menu(artists, 1, R.id.artists_popup_menu, "Play");
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), titles(Service_Music_MediaPlayer.playingQueue));
        menu(artists, 0, R.id.artists_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(1, main.screen().artistsAdapter.getItemCount());
    }

    @Test
    public void fastScrollLetterSkipsArticlesAndFollowsTheSortOrder() {
        LibraryScreen artists = tab(main, LibraryScreen.ARTISTS);
        ArrayList<Artist> names = new ArrayList<>();
        for (String name : new String[]{"The Foxes", "A Band", "9 Lives", "zed"}) names.add(new Artist(0, name));
        ArtistsAdapter adapter = new ArtistsAdapter(names, artists, main);
        assertEquals("F", adapter.onChange(0).toString());
        assertEquals("B", adapter.onChange(1).toString());
        assertEquals("#", adapter.onChange(2).toString());
        assertEquals("Z", adapter.onChange(3).toString());
        app.getSharedPreferences("Sort", Context.MODE_PRIVATE).edit().putString("ArtistSortOrder", MediaStore.Audio.Artists.ARTIST).commit();
        assertEquals("", adapter.onChange(0).toString());
    }

    @Test
    public void playlistPopupActsOnThePlaylistsSongs() {
        LibraryScreen playlists = tab(main, LibraryScreen.PLAYLISTS);
        assertEquals("Favourites", text(row(playlists, 0), R.id.tv_playlist_name));

        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Play");
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Enqueue");
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Play next");
        assertEquals(Arrays.asList("Nine Lives", "Nine Lives", "Nine Lives"), titles(Service_Music_MediaPlayer.playingQueue));
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Shuffle");
        assertEquals(0, Service_Music_MediaPlayer.currentIndex);
        assertTrue(Music_NowPlaying.shuffled);

        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Delete");
        press(R.id.delete_cancel);
        assertEquals(1, column(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name").size());
        menu(playlists, 0, R.id.iv_playlist_popup_menu, "Delete");
        press(R.id.delete_delete);
        assertTrue(column(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI, "name").isEmpty());
        assertEquals(0, playlists.playlistsAdapter.getItemCount());
    }

    @Test
    public void aPlaylistsSongsOpenAndAreAllDeletedAfterConfirming() {
        row(tab(main, LibraryScreen.PLAYLISTS), 0).performClick();
        TestApp.idle();
        LibraryScreen members = TestApp.layout(main.screen());
        assertEquals(LibraryScreen.PLAYLIST_SONGS, members.kind);
        assertEquals("Nine Lives", text(row(members, 0), R.id.song_title));

        ((LinearLayout) members.getView()).getChildAt(0).performClick();
        press(R.id.delete_delete);
        assertEquals(Arrays.asList("Morning Light", "Evening Tide"), column(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "title"));
        assertEquals(0, members.songsAdapter.getItemCount());
    }

    @Test
    public void addToPlaylistAddsSongsToTheChosenPlaylist() {
        Uri favourites = MediaStore.Audio.Playlists.Members.getContentUri("external", 1);
        menu(main.screen(), 0, R.id.song_popup_menu, "Add to playlist");
        choosePlaylist(0);
        assertFalse(TestApp.dialog().isShowing());
        assertEquals(Arrays.asList("Nine Lives", "Evening Tide"), column(favourites, "title"));

        LibraryScreen albums = tab(main, LibraryScreen.ALBUMS);
        menu(albums, 1, R.id.song_popup_menu, "Add to playlist");
        choosePlaylist(0);
        assertEquals(Arrays.asList("Nine Lives", "Evening Tide", "Morning Light", "Evening Tide"), column(favourites, "title"));
    }
}
