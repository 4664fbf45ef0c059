/*
 * Extends the song list adapter with a kind, 1 for albums or 2 for artists, and hands this
 * adapter, and with it that kind, to each row's popup listener.
 */
package app.library;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.model.Song;

/**
 * Adapter for the albums list: one Song row per album, whose id is the album's. Its popup acts on
 * the songs whose id of this kind (1 album, 2 artist) is the row's id.
 */
public class AlbumDetailFragment extends SongListFragment {
    /**
     * Fixed at construction; the popup reads it through the adapter it is given.
     */
    public final int kind;

    public AlbumDetailFragment(Context context, Fragment fragment, ArrayList<Song> songs, int kind) {
        super(context, fragment, songs);
        this.kind = kind;
    }

    @Override
    public View.OnClickListener popupListener(int position) {
        // Overrides the song popup; onBindViewHolder calls this once for each bound row's menu
        // button.
        return new AlbumPopupClickListener(this, position);
    }
}
