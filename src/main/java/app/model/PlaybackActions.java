/*
 * Static helpers between the media store and the player. getRelatedSongs and getPlaylists each run
 * one ContentResolver query and copy every cursor row into model objects, and play turns a song
 * list into the playing queue. play writes to AudioStorage and to Service_Music_MediaPlayer's
 * static queue and index before starting the service, so those are set by the time the service
 * starts. showAddToPlaylist puts the playlists in a dialog whose adapter receives the songs and
 * the fragment.
 */
package app.model;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;
import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

import java.util.ArrayList;

import app.library.PlaylistAdapter;
import app.playback.ui.AudioStorage;

/**
 * Reads songs and playlists from the media store and hands songs to the player.
 */
public final class PlaybackActions {

    /**
     * The songs of an album (kind 1), an artist (kind 2) or a playlist (kind 3), or every song
     * (kind 0), in the given sort order.
     */
    public static ArrayList<Song> getRelatedSongs(long id, int kind, Context context, String sortOrder) {
        // Kind 3 queries the playlist's members table; every other kind queries all external
        // audio.
        Uri uri = kind == 3 ? MediaStore.Audio.Playlists.Members.getContentUri("external", id)
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        String selection = MediaStore.Audio.Media.IS_MUSIC + " != 0";
        String[] selectionArgs = null;
        if (kind == 1 || kind == 2) {
            // Kinds 1 and 2 add an album or artist id filter through a bound argument; kinds 0 and
            // 3 keep only the music filter.
            selection += " AND " + (kind == 1 ? MediaStore.Audio.Media.ALBUM_ID : MediaStore.Audio.Media.ARTIST_ID) + " = ?";
            selectionArgs = new String[]{String.valueOf(id)};
        }
        if (kind == 3 && sortOrder == null) {
            sortOrder = MediaStore.Audio.Playlists.Members.DEFAULT_SORT_ORDER;
        }
        // In the members table the song's id is AUDIO_ID, since _ID there names the membership
        // row; the column order here must match the cursor indexes 0 to 5 read below.
        String[] projection = {kind == 3 ? MediaStore.Audio.Playlists.Members.AUDIO_ID : MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.ARTIST, MediaStore.Audio.Media.ALBUM_ID,
                MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.DURATION};
        ArrayList<Song> songs = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, sortOrder);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                songs.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2),
                        cursor.getLong(3), cursor.getString(4), cursor.getLong(5)));
            }
            cursor.close();
        }
        return songs;
    }

    public static ArrayList<Playlist> getPlaylists(Context context) {
        ArrayList<Playlist> playlists = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Audio.Playlists._ID, MediaStore.Audio.Playlists.NAME}, null, null,
                MediaStore.Audio.Playlists.NAME);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                playlists.add(new Playlist(cursor.getLong(0), cursor.getString(1)));
            }
            cursor.close();
        }
        return playlists;
    }

    /**
     * Stores the songs and the start index, makes them the playing queue and has the service play
     * from that index, in order until Shuffle sets the flag again. An empty list plays nothing.
     */
    public static void play(int index, ArrayList<Song> songs, AudioStorage storage, Context context) {
        // An empty list returns before anything is stored, so the previous queue stays as it was.
        if (songs.isEmpty()) {
            return;
        }
        storage.saveAudioList(songs);
        // The second stored value is reset to 0 for the new queue.
        storage.savePlaybackPosition(index, 0);
        // A copy, so later changes to the caller's list do not reach the playing queue.
        Service_Music_MediaPlayer.playingQueue = new ArrayList<>(songs);
        Service_Music_MediaPlayer.currentIndex = index;
        Music_NowPlaying.shuffled = false;
        // Sends no extras; a service that is already running gets onStartCommand again.
        context.startService(new Intent(context, Service_Music_MediaPlayer.class));
    }

    /**
     * Lists the playlists in a dialog; a tap hands the songs to the fragment's SongActionListener.
     */
    public static void showAddToPlaylist(ArrayList<Song> songs, Context context, Fragment fragment) {
        // The list is the dialog's only content, and this method never dismisses the dialog;
        // onMultiSelectAction dismisses the dialog it is given.
        Dialog dialog = new Dialog(context);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(new PlaylistAdapter(fragment, dialog, getPlaylists(context), songs));
        dialog.setContentView(list);
        dialog.show();
    }
}
