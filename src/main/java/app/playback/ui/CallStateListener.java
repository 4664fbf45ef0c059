/*
 * Pauses music when a call rings or goes off hook and resumes it when the phone returns to idle.
 * The player's resumeAfterCall flag links the two states, so idle restarts only playback that a
 * call stopped.
 */
package app.playback.ui;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pelnotra.galaxymusicplayer.Service_Music_MediaPlayer;

public class CallStateListener extends PhoneStateListener {
    public final Service_Music_MediaPlayer player;

    public CallStateListener(Service_Music_MediaPlayer player) {
        this.player = player;
    }

    @Override
    public void onCallStateChanged(int state, String phoneNumber) {
        switch (state) {
            case TelephonyManager.CALL_STATE_OFFHOOK:
            case TelephonyManager.CALL_STATE_RINGING:
                // The flag is set only when the call interrupts playing music.
                if (Service_Music_MediaPlayer.mediaPlayer != null && Service_Music_MediaPlayer.mediaPlayer.isPlaying()) {
                    player.pauseMedia();
                    player.resumeAfterCall = true;
                }
                break;
            // Clearing the flag before resuming means a second idle event does nothing. With no
            // media player, the flag is left as it is.
            case TelephonyManager.CALL_STATE_IDLE:
                if (Service_Music_MediaPlayer.mediaPlayer != null) {
                    if (player.resumeAfterCall) {
                        player.resumeAfterCall = false;
                        Service_Music_MediaPlayer.resumeMedia(player);
                    }
                }
                break;
        }
    }
}
