/*
 * Shows the playlist overflow menu from folder_popup_menu when a playlist row's icon is tapped,
 * and carries out the chosen action for the playlist at the stored position. Each choice first
 * reloads that playlist's songs into the adapter's selectedSongs, then matches the item by its
 * title text. The actions play from the first song, shuffle, insert into or append to the
 * service's shared playingQueue, add to another playlist, or ask to delete the playlist. Queue
 * changes are saved through the adapter's AudioStorage.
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

public class SongPopupMenuListener implements View.OnClickListener{
    public final PlaylistsAdapter playlistAdapter;
    public final int position;

    public SongPopupMenuListener(PlaylistsAdapter playlistAdapter, int position){
        this.playlistAdapter = playlistAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        PopupMenu popupMenu = new PopupMenu(playlistAdapter.context, v);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The songs are fetched again on every menu choice, so each action uses the
                // playlist's current members; this includes Delete, which does not use them.
                playlistAdapter.selectedSongs = PlaybackActions.getRelatedSongs(
                        playlistAdapter.playlists.get(position).id, 3, playlistAdapter.context, null);
                // Titles must match the menu's item titles exactly; an unmatched title falls
                // through and still returns true.
                switch (item.getTitle().toString()){
                    case "Play":
                        PlaybackActions.play(0, playlistAdapter.selectedSongs,
                                playlistAdapter.store, playlistAdapter.context);
                        return true;
                    case "Shuffle":
                        PlaybackActions.play(0, playlistAdapter.selectedSongs,
                                playlistAdapter.store, playlistAdapter.context);
                        // The static shuffle flag is set only after playback has started from
                        // index 0.
                        Music_NowPlaying.shuffled = true;
                        return true;
                    case "Play next":
                        // Songs go in right after the current track: with currentIndex 2 in a
                        // five-song queue, three added songs take slots 3 to 5 and the old tracks
                        // at 3 and 4 move to 6 and 7. currentIndex + 1 must not exceed the queue
                        // size, or addAll throws IndexOutOfBoundsException.
                        Service_Music_MediaPlayer.playingQueue.addAll(Service_Music_MediaPlayer.currentIndex+1,
                                playlistAdapter.selectedSongs);
                        playlistAdapter.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        // The toast shows the count when more than one song is added, the
                        // singular wording for one, and nothing for an empty playlist.
                        if (playlistAdapter.selectedSongs.size()>1)
                            Toast.makeText(playlistAdapter.context,
                                    playlistAdapter.selectedSongs.size()+
                                            " songs have been added to the queue!", Toast.LENGTH_SHORT).show();
                        else if (playlistAdapter.selectedSongs.size() == 1) Toast.makeText(playlistAdapter.context,
                                        "1 song has been added to the queue!", Toast.LENGTH_SHORT).show();
                        return true;
                    case "Enqueue":
                        // Songs are appended at the end, so the order of the tracks already queued
                        // is untouched.
                        Service_Music_MediaPlayer.playingQueue.addAll(playlistAdapter.selectedSongs);
                        playlistAdapter.store.saveAudioList(Service_Music_MediaPlayer.playingQueue);
                        if (playlistAdapter.selectedSongs.size()>1)
                            Toast.makeText(playlistAdapter.context,
                                    playlistAdapter.selectedSongs.size()+
                                            " songs have been added to the queue!", Toast.LENGTH_SHORT).show();
                        else if (playlistAdapter.selectedSongs.size() == 1) Toast.makeText(playlistAdapter.context,
                                    "1 song has been added to the queue!", Toast.LENGTH_SHORT).show();
                        return true;
                    case "Add to playlist":
                        PlaybackActions.showAddToPlaylist(playlistAdapter.selectedSongs, playlistAdapter.context, playlistAdapter.fragment);
                        return true;
                    case "Delete": {
                        Dialog dialog = new Dialog(playlistAdapter.context);
                        dialog.setContentView(R.layout.delete_song_layout);
                        // A transparent window background lets the layout's own background set the
                        // dialog's look.
                        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        ((TextView) dialog.findViewById(R.id.tv_delete))
                                .setText("Are you sure you want to delete "
                                        + playlistAdapter.playlists.get(position).name + "?");
                        dialog.show();
                        // The buttons are wired after show: cancel only dismisses, while delete
                        // removes the playlist at the same position this menu was opened for.
                        dialog.findViewById(R.id.delete_cancel)
                                .setOnClickListener(new CancelDialogListener2(playlistAdapter, dialog));
                        dialog.findViewById(R.id.delete_delete)
                                .setOnClickListener(new DeletePlaylistListener(playlistAdapter, dialog, position));
                        return true;
                    }
                }
                return true;
            }
        });
        popupMenu.inflate(R.menu.folder_popup_menu);
        popupMenu.show();
    }
}
