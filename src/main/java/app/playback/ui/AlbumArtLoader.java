/*
 * Shows the title, artist and album art of the song now playing or, when the playback service
 * holds no current song, of the song at the saved playback index. Art comes from one of two
 * places: the media store's album-art content URI with the song's album id appended, or, when the
 * album id is -100L, the picture embedded in the audio file itself. Both paths end in one Glide
 * request with a cassette placeholder and fallback, center-cropped into the activity's album art
 * view.
 */
package app.playback.ui;

import android.content.ContentUris;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;
import com.pelnotra.galaxymusicplayer.R;
import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

import java.io.IOException;

import app.model.Song;

public class AlbumArtLoader implements Runnable {
    public final Activity_Music_Mains activity;

    public AlbumArtLoader(Activity_Music_Mains activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RequestBuilder<Drawable> requestBuilder;
        Uri uri = Uri.parse("content://media/external/audio/albumart");
        Song song;
        // A null current song sends the code to the list and index saved in AudioStorage. This
        // branch relies on a saved list and a stored index inside it, and each access reloads and
        // re-parses the stored list.
        if (Service_Music_MediaPlayer.currentSong == null) {
            activity.titleView.setText(activity.audioStorage.loadAudioList().get(activity.audioStorage.getPlaybackPosition()[0]).title);
            activity.artistView.setText(activity.audioStorage.loadAudioList().get(activity.audioStorage.getPlaybackPosition()[0]).artist);
            if (activity.audioStorage.loadAudioList().get(activity.audioStorage.getPlaybackPosition()[0]).albumId == -100L) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(activity.audioStorage.loadAudioList().get(activity.audioStorage.getPlaybackPosition()[0]).path);
                // getEmbeddedPicture returns null when the file has no picture, and Glide then
                // shows the fallback drawable for the null model.
                byte[] art = mmr.getEmbeddedPicture();
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                requestBuilder = Glide.with(activity).load(art);
            } else {
                song = activity.audioStorage.loadAudioList().get(activity.audioStorage.getPlaybackPosition()[0]);
                requestBuilder = Glide.with(activity).load(ContentUris.withAppendedId(uri, song.albumId));
            }
        } else {
            activity.titleView.setText(Service_Music_MediaPlayer.currentSong.title);
            activity.artistView.setText(Service_Music_MediaPlayer.currentSong.artist);
            // This makes the same choice as the saved-song branch, applied to the service's
            // current song.
            if (Service_Music_MediaPlayer.currentSong.albumId == -100L) {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(Service_Music_MediaPlayer.currentSong.path);
                byte[] art = mmr.getEmbeddedPicture();
                try {
                    mmr.release();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                requestBuilder = Glide.with(activity).load(art);
            } else {
                song = Service_Music_MediaPlayer.currentSong;
                requestBuilder = Glide.with(activity).load(ContentUris.withAppendedId(uri, song.albumId));
            }
        }
        requestBuilder.placeholder(R.drawable.cassette_image_foreground)
                .centerCrop()
                .fallback(R.drawable.cassette_image_foreground)
                .into(activity.albumArtView);
    }
}
