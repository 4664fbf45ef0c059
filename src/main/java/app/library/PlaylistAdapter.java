/*
 * Shows the user's playlists in a RecyclerView, one row per playlist with its name and artwork,
 * and reports a tapped row's playlist id to a SongActionListener. The listener is the Context or
 * the Fragment passed to the constructor, cast to SongActionListener. The selection list decides
 * which callback runs: when it is null, the tap goes to onItemAction; otherwise it goes to
 * onMultiSelectAction together with those songs. The dialog is handed to the listener unchanged on
 * every tap.
 */
package app.library;

import android.app.Dialog;
import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pelnotra.galaxymusicplayer.R;

import java.util.ArrayList;
import java.util.List;

import app.model.Playlist;
import app.model.Song;

public class PlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final List<Playlist> playlists;
    /**
     * Taken from the constructor's context or fragment; if that object does not implement
     * SongActionListener, the constructor throws ClassCastException.
     */
    public final SongActionListener listener;
    /**
     * Null picks the single-item callback; a list picks the multi-select callback.
     */
    public ArrayList<Song> selection;
    public final Context context;
    public final Dialog dialog;

    public PlaylistAdapter(Context context, Dialog dialog, ArrayList<Playlist> playlists, ArrayList<Song> selection){
        this.playlists = playlists;
        this.context = context;
        listener = (SongActionListener) context;
        this.dialog = dialog;
        this.selection = selection;
    }

    public PlaylistAdapter(Fragment fragment, Dialog dialog, List<Playlist> playlists, ArrayList<Song> selection){
        this.playlists = playlists;
        // The context is read from the fragment when the adapter is built, so the fragment must
        // already be attached to a context.
        this.context = fragment.getContext();
        listener = (SongActionListener) fragment;
        this.dialog = dialog;
        this.selection = selection;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_playlists, parent, false);

        return new PlaylistViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;

        // Rows in this list never show their per-row menu button.
        playlistViewHolder.menuButton.setVisibility(View.GONE);
        playlistViewHolder.title.setText(playlists.get(position).name);
        // Puts the title view in the selected state on every bind.
        playlistViewHolder.title.setSelected(true);
        Glide.with(context).load(ContentUris.withAppendedId(Uri.parse("content://media/external/audio/albumart"), playlists.get(position).id)).placeholder(R.drawable.cassette_image_foreground).error(R.drawable.cassette_image_foreground).centerCrop().fallback(R.drawable.cassette_image_foreground).into(playlistViewHolder.art);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Releases the holder's title and artwork

        PlaylistViewHolder playlistViewHolder = (PlaylistViewHolder) holder;
        // Clears the text and the image, so a reused row never shows the previous playlist's data
        // while the new one binds.
        playlistViewHolder.title.setText(null);
        playlistViewHolder.art.setImageDrawable(null);
    }

    @Override
    public int getItemCount() {
        return playlists.size();
    }

    public class PlaylistViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView title;
        public final ImageView art;
        public final ImageView menuButton;

        public PlaylistViewHolder(View view) {
            super(view);

            title =  view.findViewById(R.id.tv_playlist_name);
            art = view.findViewById(R.id.iv_playlist_art);
            menuButton = view.findViewById(R.id.iv_playlist_popup_menu);


            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Reads the holder's position at tap time, so the id matches the row that was actually
            // tapped, even after the list changed.
            if(selection == null)
                listener.onItemAction(0, playlists.get(getAdapterPosition()).id, dialog);
            else
                listener.onMultiSelectAction(playlists.get(getAdapterPosition()).id, dialog, selection);

        }
    }

}
