/*
 * Writes title, artist and album into the service's shared metadata builder, changing it in place.
 * It then posts the service's static metadataTask on metadataHandler with no delay, so that task
 * uses the builder later on the handler's thread rather than inside this call.
 */
package app.playback.ui;

import android.support.v4.media.MediaMetadataCompat;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

public class MetadataUpdater implements Runnable {
    public final Service_Music_MediaPlayer player;
    public final String title;
    public final String artist;
    public final String album;

    public MetadataUpdater(Service_Music_MediaPlayer player, String title, String artist, String album) {
        this.player = player;
        this.title = title;
        this.artist = artist;
        this.album = album;
    }

    @Override
    public void run() {

        MediaMetadataCompat.Builder metadataBuilder = player.metadataBuilder;
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist);
        metadataBuilder.putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album);
        player.metadataHandler.postDelayed(Service_Music_MediaPlayer.metadataTask, 0);

    }
}
