/*
 * Reuses the album popup for an artist row by wrapping the artist list in a fresh kind-2 album
 * adapter whose rows are Songs made from the artists.
 */
package app.library;

import java.util.ArrayList;

import app.model.Artist;
import app.model.Song;

/**
 * An artist row's popup: the album popup over rows whose id is the artist's (kind 2).
 */
public class ArtistClickListener extends AlbumPopupClickListener {
    public ArtistClickListener(ArtistsAdapter adapter, int position) {
        // The wrapping adapter shares the artists adapter's context and fragment and is built anew
        // for each listener.
        super(new AlbumDetailFragment(adapter.context, adapter.fragment, rows(adapter.artists), 2), position);
    }

    public static ArrayList<Song> rows(ArrayList<Artist> artists) {
        ArrayList<Song> rows = new ArrayList<>();
        for (Artist artist : artists) {
            // Each row keeps the artist's id and order, so position n here is position n of
            // adapter.artists.
            rows.add(new Song(artist.id, artist.name, artist.name, 0, null, 0));
        }
        return rows;
    }
}
