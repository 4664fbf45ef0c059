/*
 * Runs the inherited delete first and then asks the host's screen to reload, so the refresh reads
 * the media store after the songs are gone.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

/**
 * Deletes the album's songs (host.selectedSongs), then the screen reloads without the album's row.
 */
public class DeleteAlbumListener extends DeleteAllSongsListener2 {
    public DeleteAlbumListener(AlbumDetailFragment host, Dialog dialog, int position) {
        super(host, dialog);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        ((Refreshable) adapter.fragment).refresh();
    }
}
