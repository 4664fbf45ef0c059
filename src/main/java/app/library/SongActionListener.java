/*
 * Callbacks for acting on one item by id, or on a song list, each given its dialog.
 */
package app.library;

import android.app.Dialog;

import java.util.ArrayList;

import app.model.Song;

public interface SongActionListener {
    void onItemAction(int itemId, long id, Dialog dialog);
    void onMultiSelectAction(long id, Dialog dialog, ArrayList<Song> songs);
}
