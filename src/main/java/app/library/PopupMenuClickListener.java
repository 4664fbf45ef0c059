/*
 * Builds a popup from queue_popup_menu when a queue row's menu button is tapped, then acts on the
 * chosen item by its title. The position is fixed when the listener is made at bind time and
 * indexes Service_Music_MediaPlayer.playingQueue directly, which is why rows are rebound after
 * every drag and removal. Removal edits the static queue and index and stores both, like
 * QueueDragCallback does.
 */
package app.library;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

import java.util.ArrayList;

import app.model.PlaybackActions;
import app.model.Song;

/**
 * A queue row's popup: play from that row, remove it from the queue, or delete the song.
 */
public class PopupMenuClickListener implements View.OnClickListener {
    public final QueueAdapter adapter;
    public final int position;

    public PopupMenuClickListener(QueueAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(adapter.context, view);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                ArrayList<Song> queue = Service_Music_MediaPlayer.playingQueue;
                // Items are matched by the title MenuItems.getItemTitle returns, so the menu's
                // titles must equal these strings; an unmatched title does nothing.
                switch (MenuItems.getItemTitle(item)) {
                    case "Play":
                        PlaybackActions.play(position, queue, adapter.store, adapter.context);
                        break;
                    case "Remove from queue":
                        queue.remove(position);
                        // The playing song keeps its place when a row above it goes.
                        if (position < Service_Music_MediaPlayer.currentIndex) {
                            // Example: removing row 1 while row 3 plays moves the index to 2,
                            // still on the same song; removing the playing row itself leaves the
                            // index unchanged.
                            Service_Music_MediaPlayer.currentIndex--;
                        }
                        adapter.store.saveAudioList(queue);
                        // Stores the shortened queue and the index, keeping the stored second
                        // playback value.
                        adapter.store.savePlaybackPosition(Service_Music_MediaPlayer.currentIndex, adapter.store.getPlaybackPosition()[1]);
                        // Full rebind, since every later row shifts up by one and needs a listener
                        // for its new position.
                        adapter.notifyDataSetChanged();
                        break;
                    case "Delete":
                        adapter.showDeleteDialog(position);
                        break;
                }
                // Every item click is reported as handled.
                return true;
            }
        });
        popup.inflate(R.menu.queue_popup_menu);
        popup.show();
    }
}
