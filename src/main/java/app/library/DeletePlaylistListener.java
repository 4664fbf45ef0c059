/*
 * Confirms a playlist deletion: it dismisses the dialog, deletes the playlist's MediaStore row by
 * id, then removes the playlist from the adapter's list at the stored position and redraws.
 */
package app.library;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;

public class DeletePlaylistListener implements View.OnClickListener{
    public final PlaylistsAdapter adapter;
    public final Dialog dialog;
    public final int position;

    public DeletePlaylistListener(PlaylistsAdapter adapter, Dialog dialog, int position){
        this.adapter = adapter;
        this.dialog = dialog;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        adapter.context.getContentResolver()
                .delete(
                        MediaStore.Audio.Playlists.EXTERNAL_CONTENT_URI,
                        MediaStore.Audio.Playlists._ID + " =? ",
                        new String[]{String.valueOf(adapter.playlists.get(position).id)});
        // The id is read before this removal, since removing first would shift a different
        // playlist into the position.
        adapter.playlists.remove(position);
        adapter.notifyDataSetChanged();
    }
}
