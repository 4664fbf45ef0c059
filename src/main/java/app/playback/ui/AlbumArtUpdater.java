/*
 * Sets one image URI on three image views in the service's two RemoteViews: the small album art
 * and background of bigRemoteViews, and the album art of contentRemoteViews. Nothing here rebuilds
 * or posts those views.
 */
package app.playback.ui;

import android.net.Uri;

import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

public class AlbumArtUpdater implements Runnable {
    public final Service_Music_MediaPlayer player;
    public final Uri uri;

    public AlbumArtUpdater(Service_Music_MediaPlayer player, Uri uri) {
        this.player = player;
        this.uri = uri;
    }

    @Override
    public void run() {

        player.bigRemoteViews.setImageViewUri(R.id.big_cv_small_album_art, uri);
        player.bigRemoteViews.setImageViewUri(R.id.big_cv_bg, uri);

        player.contentRemoteViews.setImageViewUri(R.id.content_view_album_art, uri);
    }
}
