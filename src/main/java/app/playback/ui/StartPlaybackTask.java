/*
 * Starts the static mediaPlayer field of the service when run; the constructor's player argument
 * is not stored.
 */
package app.playback.ui;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

public class StartPlaybackTask implements Runnable {
    public StartPlaybackTask(Service_Music_MediaPlayer player) {
    }

    @Override
    public void run() {
        Service_Music_MediaPlayer.mediaPlayer.start();
    }
}
