/*
 * Binds each Song's title and artist into an rv_songs row, sets the row's background from the
 * inherited selection state, and attaches the listener that popupListener returns, which
 * subclasses override. Taps and long presses on a row go to the fragment, cast to
 * ItemActionListener, along with the adapter position. songs, selectedSongs and store are public
 * and read directly by the screen: LibraryScreen plays from songs, keeps selectedSongs in step
 * with the selection, and passes store to PlaybackActions.play.
 */
package app.library;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnotra.galaxymusicplayer.R;

import java.util.ArrayList;

import app.model.Song;
import app.playback.ui.AudioStorage;

/**
 * Adapter for a list of songs: title and artist, with the row's popup menu. The fragment is the
 * screen showing it and must implement ItemActionListener.
 */
public class SongListFragment extends SelectionAdapter<RecyclerView.ViewHolder> {
    public final Context context;
    public ArrayList<Song> songs;
    /**
     * Starts empty; this adapter never fills it, the screen does on long press.
     */
    public ArrayList<Song> selectedSongs = new ArrayList<>();
    /**
     * One AudioStorage per adapter, made from the context; the screen hands it to
     * PlaybackActions.play.
     */
    public final AudioStorage store;
    public final Fragment fragment;
    public final ItemActionListener callbacks;
    public String sortOrder;
    public Toast toast;

    public SongListFragment(Context context, Fragment fragment, ArrayList<Song> songs) {
        this.context = context;
        this.fragment = fragment;
        this.songs = songs;
        // Cast at construction, so a fragment that is not an ItemActionListener fails here with
        // ClassCastException.
        this.callbacks = (ItemActionListener) fragment;
        this.store = new AudioStorage(context);
    }

    /** The listener of the row's menu button. */
    public View.OnClickListener popupListener(int position) {
        // Called on every bind, so a recycled row gets a listener for its new position.
        return new SongPopupClickListener(this, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_songs, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        SongViewHolder holder = (SongViewHolder) viewHolder;
        holder.titleView.setText(songs.get(position).title);
        holder.artistView.setText(songs.get(position).artist);
        // Set on every bind in both states, so a recycled view never keeps an old highlight.
        holder.itemView.setBackgroundResource(isSelected(position) ? R.drawable.selected : R.drawable.not_selected);
        holder.popupMenuView.setOnClickListener(popupListener(position));
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    public class SongViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public final TextView titleView;
        public final TextView artistView;
        public final ImageView popupMenuView;

        public SongViewHolder(View view) {
            super(view);
            titleView = view.findViewById(R.id.song_title);
            artistView = view.findViewById(R.id.song_artist);
            popupMenuView = view.findViewById(R.id.song_popup_menu);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition is read at tap time, not bind time; it is
            // RecyclerView.NO_POSITION while the row is being removed.
            callbacks.onItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            callbacks.onItemLongClick(getAdapterPosition());
            // Returning true consumes the long press, so the tap listener does not also fire.
            return true;
        }
    }
}
