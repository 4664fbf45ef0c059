/*
 * Shows the options menu for one row of an album screen and carries out the chosen action on that
 * album's songs. Each tap on a menu item first rebuilds host.selectedSongs from the tapped row's
 * song id, using host.kind and host.sortOrder, and every branch then works on that list. The queue
 * branches change the static Service_Music_MediaPlayer.playingQueue and save it through host.store
 * right away. Delete only opens a confirmation dialog, and that dialog's buttons do the rest.
 */
package app.library;

import android.app.Dialog;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;
import com.pelnotra.galaxymusicplayer.nowplaying.Music_NowPlaying;

import app.model.PlaybackActions;

public class AlbumPopupClickListener implements View.OnClickListener{
    public final AlbumDetailFragment host;
    /**
     * Row index captured when the listener is built; it is read again on every menu tap to find
     * the song in host.songs.
     */
    public final int position;

    public AlbumPopupClickListener(AlbumDetailFragment host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(host.context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Rebuilt on every tap, so the list always matches the current sort order and
                // kind, even if the host changed them after the menu opened.
                host.selectedSongs = PlaybackActions.getRelatedSongs(host.songs.get(position).id, host.kind, host.context, host.sortOrder);
                // The case labels must match the titles in album_popup_menu exactly; a title that
                // matches none of them falls through to the final return.
                switch (MenuItems.getItemTitle(item)) { //do what is selected by user
                    case "Enqueue": {
                        // Appends to the end of the shared queue, then saves the whole queue so
                        // the stored copy matches the one in memory.
                        Service_Music_MediaPlayer.playingQueue.addAll(host.selectedSongs);
                        host.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        // A size of 0 or 1 gives the singular text; a size of 3 gives "3 songs
                        // have been added to the queue!".
                        String enqueue_message = host.selectedSongs.size() <= 1 ? "1 song has been added to the queue!" : host.selectedSongs.size() + " songs have been added to the queue!";
                        Toast.makeText(host.context, enqueue_message, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    case "Play next": {

                        // Inserts the whole block right after the current track, so with
                        // currentIndex 4 the songs start at index 5 and later entries move back.
                        // currentIndex + 1 must be within 0..queue size, or List.addAll throws.
                        Service_Music_MediaPlayer.playingQueue.addAll(Service_Music_MediaPlayer.currentIndex + 1, host.selectedSongs);
                        host.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        String add_message = host.selectedSongs.size() <= 1 ? "1 song has been added to the queue!" : host.selectedSongs.size() + " songs have been added to the queue!";
                        Toast.makeText(host.context, add_message, Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    case "Play": {
                        // Starts playback at index 0 of the album's songs.
                        PlaybackActions.play(0, host.selectedSongs, host.store, host.context);
                        return true;
                    }

                    case "Delete": {
                        Dialog dialog = new Dialog(host.context);
                        // Loads the delete layout with a transparent window background and returns
                        // its tv_delete view, which gets the prompt text.
                        TextView title = (TextView) DialogUtils.setupDialog(dialog, R.layout.delete_song_layout, android.R.color.transparent, R.id.tv_delete);

                        // The same fixed text is shown for every album, whatever its song count.
                        String deleteMessage = "Are you sure you want to delete multiple songs?";
                        title.setText(deleteMessage);
                        dialog.show();
                        dialog.findViewById(R.id.delete_cancel).setOnClickListener(new CancelAlbumDialogListener(host, dialog));
                        // Gets the tapped row index; the Cancel button only gets the host and the
                        // dialog.
                        dialog.findViewById(R.id.delete_delete).setOnClickListener(new DeleteAlbumListener(host, dialog, position));
                        return true;
                    }
                    case "Shuffle": {

                        // Starts at the first of the album's songs.
                        PlaybackActions.play(0, host.selectedSongs, host.store, host.context);
                        // The flag is set only after play() returns, so playback begins before
                        // shuffle mode is switched on.
                        Music_NowPlaying.shuffled = true;
                        return true;
                    }
                    case "Add to playlist": {
                        // Passes the whole album list, so every song is offered for the chosen
                        // playlist.
                        PlaybackActions.showAddToPlaylist(host.selectedSongs, host.context, host.fragment);
                        return true;
                    }

                }
                // Reached only by titles with no matching case; the tap still counts as handled.
                return true;
            }
        });
        popup.inflate(R.menu.album_popup_menu);
        popup.show();
    }
}
