/*
 * Binds a list of Artist objects to RecyclerView rows inflated from rv_artists, showing each name
 * and marking the rows that the SelectionAdapter base reports as selected. Taps and long presses
 * on a row are passed by adapter position to the fragment, which must implement
 * ItemActionListener. On an unselected row the overflow icon opens an ArtistClickListener bound to
 * that row's position. The fast scroller calls onChange for the index letter in its popup, and
 * that letter depends on the artist sort order saved in the "Sort" preferences.
 */
package app.library;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.playback.ui.AudioStorage;

import com.pelnotra.galaxymusicplayer.R;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import java.util.ArrayList;

import app.model.Artist;
import app.model.Song;

public class ArtistsAdapter extends SelectionAdapter implements
        RecyclerViewFastScroller.OnPopupTextUpdate{
    public final AudioStorage store;
    public ArrayList<Song> songs;
    public final ArrayList<Artist> artists;

    public final ItemActionListener callbacks;
    public final Context context;
    public final SharedPreferences sortPreferences;
    public final Fragment fragment;

    public ArtistsAdapter(ArrayList<Artist> artists, Fragment fragment,
                          Context context){
        this.artists = artists;
        // The cast throws ClassCastException at construction if the fragment does not implement
        // ItemActionListener.
        this.callbacks = (ItemActionListener) fragment;

        this.context=context;
        this.store = new AudioStorage(context);
        this.fragment = fragment;
        sortPreferences = context.getSharedPreferences("Sort",
                Context.MODE_PRIVATE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rv_artists, parent, false);
        return new ArtistViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ArtistViewHolder holder = (ArtistViewHolder) viewHolder;
        holder.nameView.setText(artists.get(position).name);
        // A selected row's overflow icon stops taking clicks, so only unselected rows can open the
        // artist menu.
        if (isSelected(position)) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.itembgs));
            holder.popupMenuView.setClickable(false);
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.trans));
            holder.popupMenuView.setClickable(true);
            // The listener keeps the position from bind time, so it stays correct only until the
            // list changes and the row is rebound.
            holder.popupMenuView.setOnClickListener(new ArtistClickListener(
                    ArtistsAdapter.this, position));
        }
    }

    // Clears the row's listener and text when its holder is released.
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        ArtistViewHolder holder = (ArtistViewHolder) viewHolder;
        holder.popupMenuView.setOnClickListener(null);
        holder.nameView.setText(null);
    }

    @Override
    public int getItemCount() {
        return artists.size();
    }

    @Override
    public CharSequence onChange(int position) {
        // Letters are given only for the default ARTIST_KEY order; any other saved order returns
        // an empty string, so the popup shows nothing.
        if(sortPreferences.getString("ArtistSortOrder",MediaStore.Audio.Artists.ARTIST_KEY)
                .equals(MediaStore.Audio.Artists.ARTIST_KEY)){
            char firstChar = artists.get(position).name.isEmpty() ? '#' : artists.get(position).name.toUpperCase().charAt(0);
            // A leading "The " or "A " is matched case-insensitively and skipped, and the letter
            // after it is used: "The Beatles" gives "B" and "a tribe" gives "T". Empty names, and
            // names whose first character is not A to Z such as "2Pac", give "#".
            if (artists.get(position).name.toUpperCase().indexOf("THE ") == 0 && artists.get(position).name.length() > 4) {
                return artists.get(position).name
                        .substring(4, 5).toUpperCase();
            } else if (artists.get(position).name.toUpperCase().indexOf("A ") == 0 && artists.get(position).name.length() > 2) {
                return artists.get(position).name
                        .substring(2, 3).toUpperCase();
            } else if (firstChar >= 'A' && firstChar <= 'Z') {
                return ((artists.get(position).name).substring(0, 1)).toUpperCase();
            }else{
                return "#";
            }

        }
        else return "";
    }

    public class ArtistViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener,View.OnLongClickListener {
        public final ImageView popupMenuView;
        public final TextView nameView;


        public ArtistViewHolder(View view) {
            super(view);
            nameView =  view.findViewById(R.id.artists_artist_name);
            popupMenuView = view.findViewById(R.id.artists_popup_menu);
            // The whole row forwards taps and long presses to this holder, which relays them to
            // callbacks with its adapter position.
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
            // Every row is rebound after a long press so that backgrounds and overflow
            // clickability follow the new selection state.
            ArtistsAdapter.this.notifyDataSetChanged();
            return true;
        }
    }
}
