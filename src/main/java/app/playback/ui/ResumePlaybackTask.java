/*
 * Restarts the service's shared static media player when run; the constructor ignores the player
 * it is passed.
 */
package app.playback.ui;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

public class ResumePlaybackTask implements Runnable {
    public ResumePlaybackTask(Service_Music_MediaPlayer player) {
    }

    @Override
    public void run() {
        Service_Music_MediaPlayer.mediaPlayer.start();
    }
}
