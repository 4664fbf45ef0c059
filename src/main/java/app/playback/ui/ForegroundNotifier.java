package app.playback.ui;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

/**
 * Posts the player's notification under the fixed id 69.
 */
public class ForegroundNotifier implements Runnable {
    public final Service_Music_MediaPlayer player;

    public ForegroundNotifier(Service_Music_MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        // The first call promotes the service to the foreground, later calls only refresh the notification
        if (!player.foregroundStarted) {
            // Both branches use id 69, so notify replaces the foreground notification instead of
            // adding one.
            player.startForeground(69, player.notificationBuilder.build());
            // Set only after startForeground returns, so a throw leaves it false.
            player.foregroundStarted = true;
        } else {
            player.notificationManager.notify(69, player.notificationBuilder.build());
        }
    }
}
