/*
 * Builds one list screen from two arguments, a kind and a playlist id, and refresh fills its
 * RecyclerView with the adapter that kind needs. The adapters report taps and long presses back
 * through ItemActionListener, and onItemClick turns a row into a call to PlaybackActions.play or
 * opens a playlist's songs as a new screen. Deletion goes through confirmDelete's dialog, playlist
 * additions through onMultiSelectAction, and queue reordering through QueueDragCallback, which
 * edits Service_Music_MediaPlayer's static queue and index and stores them. Each path ends in
 * refresh or a notify call so the list follows the data.
 */
package app.library;

import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;
import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

import java.util.ArrayList;
import java.util.HashSet;

import app.model.Artist;
import app.model.PlaybackActions;
import app.model.Song;

/**
 * One list of the main screen: the songs, the albums, the artists, the playlists, the playing
 * queue or one playlist's songs, each through its adapter.
 */
public class LibraryScreen extends Fragment implements ItemActionListener, SongActionListener, Refreshable {
    /**
     * ALBUMS and ARTISTS equal getRelatedSongs' kinds 1 and 2, and onItemClick passes kind on
     * directly, so these two values must stay in step with that method.
     */
    public static final int SONGS = 0, ALBUMS = 1, ARTISTS = 2, PLAYLISTS = 3, QUEUE = 4, PLAYLIST_SONGS = 5;

    public int kind;
    /**
     * Used only when kind is PLAYLIST_SONGS; the tabs and the first screen pass 0.
     */
    public long playlistId;
    public RecyclerView list;
    /**
     * Set by refresh for SONGS, PLAYLIST_SONGS and ALBUMS; each of the other adapter fields is set
     * only for its own kind and stays null under the others.
     */
    public SongListFragment songsAdapter;
    public ArtistsAdapter artistsAdapter;
    public PlaylistsAdapter playlistsAdapter;
    public QueueAdapter queueAdapter;
    /**
     * Created only for QUEUE and then handed to the QueueAdapter in refresh; null for every other
     * kind.
     */
    public ItemTouchHelper dragHelper;

    /**
     * The values go into the arguments Bundle, which survives re-creation of the fragment, so
     * onCreateView reads them from there and not from fields.
     */
    public static LibraryScreen newInstance(int kind, long playlistId) {
        LibraryScreen screen = new LibraryScreen();
        Bundle arguments = new Bundle();
        arguments.putInt("kind", kind);
        arguments.putLong("playlistId", playlistId);
        screen.setArguments(arguments);
        return screen;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kind = requireArguments().getInt("kind");
        playlistId = requireArguments().getLong("playlistId");
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Only song lists get the delete button: for SONGS it acts on the long-press selection,
        // for PLAYLIST_SONGS on every row.
        if (kind == SONGS || kind == PLAYLIST_SONGS) {
            Button delete = new Button(context);
            delete.setText(kind == SONGS ? "Delete selected" : "Delete all");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    confirmDelete();
                }
            });
            root.addView(delete);
        }
        if (kind == ARTISTS) {
            // The fast scroller sets up its handle and track when it is inflated around the list.
            list = inflater.inflate(R.layout.artists_list, root, true).findViewById(R.id.artists_list);
        } else {
            list = new RecyclerView(context);
            root.addView(list);
        }
        list.setLayoutManager(new LinearLayoutManager(context));
        // The drag helper is made before refresh, so the QueueAdapter built there gets a non-null
        // dragHelper.
        if (kind == QUEUE) {
            dragHelper = new ItemTouchHelper(new QueueDragCallback());
            dragHelper.attachToRecyclerView(list);
        }
        // refresh calls list.setAdapter, so it must run after list is assigned above.
        refresh();
        return root;
    }

    /** Reads the list again from the media store, or from the playing queue. */
    @Override
    public void refresh() {
        // Every call builds a new adapter instead of updating the old one, so selections and
        // selectedSongs start empty again after each refresh.
        Context context = requireContext();
        switch (kind) {
            case SONGS:
                // Kind 0 with TITLE as the sort order gives every music row of the store, sorted
                // by title.
                songsAdapter = new SongListFragment(context, this,
                        PlaybackActions.getRelatedSongs(0, 0, context, MediaStore.Audio.Media.TITLE));
                list.setAdapter(songsAdapter);
                break;
            case PLAYLIST_SONGS:
                // Kind 3 with a null sort order falls back to the members table's default order in
                // getRelatedSongs.
                songsAdapter = new SongListFragment(context, this, PlaybackActions.getRelatedSongs(playlistId, 3, context, null));
                list.setAdapter(songsAdapter);
                break;
            case ALBUMS:
                // One row per album id, titled by the album name, with kind 1 so the row popup
                // works on that album's songs.
                songsAdapter = new AlbumDetailFragment(context, this,
                        distinct(context, MediaStore.Audio.Media.ALBUM_ID, MediaStore.Audio.Media.ALBUM), 1);
                list.setAdapter(songsAdapter);
                break;
            case ARTISTS:
                ArrayList<Artist> artists = new ArrayList<>();
                // Artist rows reuse distinct and copy each row's id and title into an Artist,
                // because ArtistsAdapter takes Artists.
                for (Song row : distinct(context, MediaStore.Audio.Media.ARTIST_ID, MediaStore.Audio.Media.ARTIST)) {
                    artists.add(new Artist(row.id, row.title));
                }
                artistsAdapter = new ArtistsAdapter(artists, this, context);
                list.setAdapter(artistsAdapter);
                break;
            case PLAYLISTS:
                playlistsAdapter = new PlaylistsAdapter(context, this, PlaybackActions.getPlaylists(context));
                list.setAdapter(playlistsAdapter);
                break;
            default:
                // QUEUE reaches this default branch and gets the queue adapter together with the
                // drag helper made in onCreateView.
                queueAdapter = new QueueAdapter(context, null, null, dragHelper);
                list.setAdapter(queueAdapter);
        }
    }

    /** One row per distinct id of the column, titled by the name column and sorted by it. */
    public static ArrayList<Song> distinct(Context context, String idColumn, String nameColumn) {
        // Queries every music row sorted by the name column and keeps only the first row met for
        // each id, so the rows come out in name order. Example: three songs in album 7 titled Blue
        // yield a single row with id 7.
        ArrayList<Song> rows = new ArrayList<>();
        HashSet<Long> seen = new HashSet<>();
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                new String[]{idColumn, nameColumn, MediaStore.Audio.Media.ARTIST},
                MediaStore.Audio.Media.IS_MUSIC + " != 0", null, nameColumn);
        // A null cursor yields an empty list.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                if (seen.add(cursor.getLong(0))) {
                    // id and albumId both hold the group's id, title holds the name column and
                    // artist holds the ARTIST of the first row met; for artists, title and artist
                    // read the same column.
                    rows.add(new Song(cursor.getLong(0), cursor.getString(1), cursor.getString(2), cursor.getLong(0), null, 0));
                }
            }
            cursor.close();
        }
        return rows;
    }

    /** A tap plays the row's songs, or opens a playlist. */
    @Override
    public void onItemClick(int position) {
        Context context = requireContext();
        switch (kind) {
            case ALBUMS:
            case ARTISTS:
                // Album positions index songsAdapter.songs and artist positions index
                // artistsAdapter.artists, both built by refresh in the order of the shown rows.
                long id = kind == ALBUMS ? songsAdapter.songs.get(position).id : artistsAdapter.artists.get(position).id;
                // Plays all of the album's or artist's songs from index 0; kind, 1 or 2, picks the
                // id column that getRelatedSongs filters on.
                PlaybackActions.play(0, PlaybackActions.getRelatedSongs(id, kind, context, null), kind == ALBUMS
                        ? songsAdapter.store : artistsAdapter.store, context);
                break;
            case PLAYLISTS:
                ((Activity_Music_Mains) requireActivity()).show(newInstance(PLAYLIST_SONGS, playlistsAdapter.playlists.get(position).id));
                break;
            case QUEUE:
                // Plays the existing queue from the tapped row, so the queue is stored again as it
                // stands.
                PlaybackActions.play(position, Service_Music_MediaPlayer.playingQueue, queueAdapter.store, context);
                break;
            default:
                // SONGS and PLAYLIST_SONGS play the whole shown list from the tapped row, making
                // that list the new queue.
                PlaybackActions.play(position, songsAdapter.songs, songsAdapter.store, context);
        }
    }

    /** A long press toggles the row's selection; the songs list keeps the selected songs. */
    @Override
    public void onItemLongClick(int position) {
        ((SelectionAdapter<?>) list.getAdapter()).toggleSelection(position);
        // selectedSongs is rebuilt from getSelectedIds after every toggle instead of being edited
        // in place, so it always holds exactly the songs at the selected positions. Other kinds
        // only change the row highlight.
        if (kind == SONGS) {
            songsAdapter.selectedSongs.clear();
            for (int selected : songsAdapter.getSelectedIds()) {
                songsAdapter.selectedSongs.add(songsAdapter.songs.get(selected));
            }
        }
    }

    /** Asks before deleting the selected songs, or all of the playlist's songs. */
    public void confirmDelete() {
        // Returns before any dialog when there is nothing to delete: no selection for SONGS, an
        // empty playlist otherwise.
        if ((kind == SONGS ? songsAdapter.selectedSongs : songsAdapter.songs).isEmpty()) {
            return;
        }
        final Dialog dialog = new Dialog(requireContext());
        TextView title = (TextView) DialogUtils.setupDialog(dialog, R.layout.delete_song_layout, android.R.color.transparent, R.id.tv_delete);
        title.setText(kind == SONGS ? "Are you sure you want to delete " + songsAdapter.selectedSongs.size() + " songs?"
                : "Are you sure you want to delete all songs of this playlist?");
        dialog.show();
        dialog.findViewById(R.id.delete_cancel).setOnClickListener(kind == SONGS
                ? new CloseDialogListener(songsAdapter, dialog) : new DismissDialogListener(songsAdapter, dialog));
        final View.OnClickListener delete = kind == SONGS
                ? new DeleteAllSongsListener2(songsAdapter, dialog) : new DeleteAllSongsListener(songsAdapter, dialog);
        // Wraps the chosen delete listener so the list is read again from the media store right
        // after the delete runs.
        dialog.findViewById(R.id.delete_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delete.onClick(v);
                refresh();
            }
        });
    }

    /** Edit tags answers with request code 421. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 421) {
            refresh();
        }
    }

    /** Adds the song at Activity_Music_Mains.selectedPosition to the playlist. */
    @Override
    public void onItemAction(int itemId, long id, Dialog dialog) {
        ArrayList<Song> song = new ArrayList<>();
        // The static position must index this screen's songsAdapter.songs, which is null unless
        // the screen is a song kind.
        song.add(songsAdapter.songs.get(Activity_Music_Mains.selectedPosition));
        onMultiSelectAction(id, dialog, song);
    }

    /** Appends the songs to the playlist's members in the media store. */
    @Override
    public void onMultiSelectAction(long id, Dialog dialog, ArrayList<Song> songs) {
        Context context = requireContext();
        // The playlist's current member count seeds the play order, and ++order increments before
        // use, so new songs follow the old ones: a playlist of 4 gives the added songs orders 5, 6
        // and so on.
        int order = PlaybackActions.getRelatedSongs(id, 3, context, null).size();
        for (Song song : songs) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Audio.Playlists.Members.AUDIO_ID, song.id);
            values.put(MediaStore.Audio.Playlists.Members.PLAY_ORDER, ++order);
            // One insert per song into the members table of the playlist with this id on the
            // external volume.
            context.getContentResolver().insert(MediaStore.Audio.Playlists.Members.getContentUri("external", id), values);
        }
        // The toast counts the songs passed in, not the rows that were inserted.
        dialog.dismiss();
        Toast.makeText(context, songs.size() + " songs have been added to the playlist!", Toast.LENGTH_SHORT).show();
    }

    /** Drags a queue row by its handle; the new order is stored and the playing song keeps playing. */
    public class QueueDragCallback extends ItemTouchHelper.SimpleCallback {
        public QueueDragCallback() {
            // Drag flags are up and down; the swipe flags are 0, so swiping is off and onSwiped is
            // never reached.
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to) {
            ArrayList<Song> queue = Service_Music_MediaPlayer.playingQueue;
            // Positions and the current index are read before the queue changes.
            int fromIndex = from.getAdapterPosition(), toIndex = to.getAdapterPosition(), current = Service_Music_MediaPlayer.currentIndex;
            // Removing shifts later songs left by one, then the song is inserted at the target
            // position in a single step.
            queue.add(toIndex, queue.remove(fromIndex));
            // The current song, playing or stored, keeps its index on the same song.
            if (current == fromIndex) {
                Service_Music_MediaPlayer.currentIndex = toIndex;
            } else if (fromIndex < current && current <= toIndex) {
                // Example: queue A B C D playing C at index 2; moving 0 to 2 gives B C A D and the
                // index drops to 1, still C.
                Service_Music_MediaPlayer.currentIndex--;
            } else if (toIndex <= current && current < fromIndex) {
                // Example: the same queue with index 2; moving 3 to 1 gives A D B C and the index
                // rises to 3, still C.
                Service_Music_MediaPlayer.currentIndex++;
            }
            // notifyItemMoved moves just this row, which keeps the drag going; the full rebind
            // waits for clearView.
            queueAdapter.notifyItemMoved(fromIndex, toIndex);
            queueAdapter.store.saveAudioList(queue);
            // Stores the new index and keeps the stored second playback value unchanged.
            queueAdapter.store.savePlaybackPosition(Service_Music_MediaPlayer.currentIndex, queueAdapter.store.getPlaybackPosition()[1]);
            return true;
        }

        /** Rebinds the rows once the drag ends, so their menus hold their new positions. */
        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);
            queueAdapter.notifyDataSetChanged();
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }

        @Override
        public boolean isLongPressDragEnabled() {
            // Long press never starts a drag; drags start only through an explicit startDrag on
            // dragHelper, which leaves long press free for selection.
            return false;
        }
    }
}
