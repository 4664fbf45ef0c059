/*
 * Binds playlists to RecyclerView rows inflated from rv_playlists, each showing the playlist's
 * name, its cover art and a selected or unselected background from the SelectionAdapter base. The
 * cover is the album art of the playlist's first music member, queried from MediaStore on every
 * bind and loaded with Glide. Taps and long presses go by adapter position to an
 * ItemActionListener. On an unselected row the overflow icon opens a SongPopupMenuListener for
 * that position, which fills selectedSongs and reads context, store and fragment from this
 * adapter.
 */
package app.library;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ui.AudioStorage;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.pelnotra.galaxymusicplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Playlist;
import app.model.Song;

public class PlaylistsAdapter extends SelectionAdapter {

    public final List<Playlist> playlists;
    public final AudioStorage store;
    /**
     * Filled by the popup menu with the songs of the chosen playlist before each action runs.
     */
    public ArrayList<Song> selectedSongs;
    public final Context context;

    public final ItemActionListener callbacks;
    public final Fragment fragment;

    public PlaylistsAdapter(Context context, Fragment fragment,
                               List<Playlist> playlists) {

        this.playlists = playlists;
        this.context = context;
        // The fragment is the listener when one is given, otherwise the context; whichever is used
        // must implement ItemActionListener or the cast throws.
        this.callbacks = fragment!=null?(ItemActionListener) fragment:(ItemActionListener)context;
        this.fragment = fragment;
        this.store = new AudioStorage(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_playlists, parent, false);

        return new PlaylistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        holder.nameView.setText(playlists.get(position).name);
        // Selecting the name view lets a marquee ellipsize scroll, when the layout sets one.
        holder.nameView.setSelected(true);

        RequestManager glideRequestManager = Glide.with(context);

        Uri albUri = Uri.parse("content://media/external/audio/albumart");
        long albumId = 0;

        long currentPlaylistId = playlists.get(position).id;
        // The album of the playlist's first song supplies the cover art.
        Cursor songCursor = context.getContentResolver()
                .query(MediaStore.Audio.Playlists.Members
                                .getContentUri("external", currentPlaylistId),
                        new String[]{MediaStore.Audio.Playlists.Members.ALBUM_ID},
                        "is_music!= 0", null,
                        MediaStore.Audio.Playlists.Members.DEFAULT_SORT_ORDER);
        // An empty playlist, or one with no music members, keeps albumId 0, so Glide is given
        // albumart/0 and the error drawable stands in when that URI yields no image.
        if(songCursor != null && songCursor.getCount() > 0){
            songCursor.moveToFirst();
            albumId = songCursor.getLong(0);
        }
        // The cursor is closed before the image load, since only the one album id is needed from
        // it.
        if (songCursor != null) songCursor.close();
        glideRequestManager
                .load(ContentUris.withAppendedId(albUri, albumId))
                .placeholder(R.drawable.cassette_image_foreground)
                .error(R.drawable.cassette_image_foreground)
                .centerCrop()
                .fallback(R.drawable.cassette_image_foreground)
                .into(holder.artView);

        // Selected rows get the selected drawable and an unclickable overflow icon, so the
        // playlist menu opens only outside selection.
        if (isSelected(position)) {
            holder.selectedView.setBackground(context.getResources().getDrawable(R.drawable.selected));
            holder.popupMenuView.setClickable(false);
        } else {
            holder.selectedView.setBackground(context.getResources().getDrawable(R.drawable.not_selected));
            holder.popupMenuView.setClickable(true);
            // The listener keeps the bind-time position, which stays correct until the list
            // changes and rows are rebound.
            holder.popupMenuView.setOnClickListener(new SongPopupMenuListener(
                    PlaylistsAdapter.this, position));
        }
    }

    // Clears the row's art and text when its holder is released.
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        PlaylistViewHolder holder = (PlaylistViewHolder) viewHolder;
        holder.artView.setImageDrawable(null);
        holder.nameView.setText(null);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {
        public final ImageView popupMenuView,artView;
        public final TextView nameView;
        public final FrameLayout selectedView;

        public PlaylistViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.tv_playlist_name);
            artView = view.findViewById(R.id.iv_playlist_art);
            popupMenuView = view.findViewById(R.id.iv_playlist_popup_menu);
            selectedView = view.findViewById(R.id.playlist_selected);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            callbacks.onItemClick(getAdapterPosition());

        }

        @Override
        public boolean onLongClick(View v) {
            callbacks.onItemLongClick(getAdapterPosition());
            // Every row is rebound after a long press so the selected backgrounds follow the new
            // selection.
            PlaylistsAdapter.this.notifyDataSetChanged();
            return true;
        }
    }
}
