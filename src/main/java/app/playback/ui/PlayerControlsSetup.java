/*
 * Syncs the bottom playback bar with the media session and wires its buttons. It sets the
 * play/pause icon from the controller's current state, shows the bar and gives the main fragment
 * the activity's bottom margin. It then attaches click handlers that send pause, play, next and
 * previous through the activity's MediaControllerCompat. Next, previous, and play/pause from any
 * state other than playing or paused also call Activity_Music_Mains.updatePlayer.
 */
package app.playback.ui;

import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;
import com.pelnotra.galaxymusicplayer.R;

public class PlayerControlsSetup implements Runnable {
    public final Activity_Music_Mains activity;

    public PlayerControlsSetup(Activity_Music_Mains activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any state other than playing, such as paused, stopped or none, shows the play icon.
        if (MediaControllerCompat.getMediaController(activity).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
            activity.playPauseView.setImageResource(R.drawable.pause_green);
        } else {
            activity.playPauseView.setImageResource(R.drawable.play_green);
        }
        activity.bottomBar.setVisibility(View.VISIBLE);
        if (activity.bottomBar.getVisibility() == View.VISIBLE) {
            LinearLayout mainFragment = activity.findViewById(R.id.main_fragment);
            CoordinatorLayout.LayoutParams params =
                    (CoordinatorLayout.LayoutParams) mainFragment.getLayoutParams();
            // Only the bottom margin gets activity.bottomMargin, and the other three are set to 0.
            // The cast above needs the fragment's parent to be a CoordinatorLayout.
            params.setMargins(0, 0, 0, activity.bottomMargin);
            mainFragment.setLayoutParams(params);
        }
        activity.playPauseView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The state is read again at click time, so the action follows the session and not
                // the icon drawn at setup. The icon is swapped at once, without waiting for a
                // state change.
                if (MediaControllerCompat.getMediaController(activity).getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING) {
                    MediaControllerCompat.getMediaController(activity).getTransportControls().pause();
                    activity.playPauseView.setImageResource(R.drawable.play_green);
                } else if (MediaControllerCompat.getMediaController(activity).getPlaybackState().getState() == PlaybackStateCompat.STATE_PAUSED) {
                    MediaControllerCompat.getMediaController(activity).getTransportControls().play();
                    activity.playPauseView.setImageResource(R.drawable.pause_green);
                } else {
                    // Stopped, none and every other state have nothing to pause or resume, so the
                    // click is handed to updatePlayer instead.
                    Activity_Music_Mains.updatePlayer(activity);
                }
            }
        });
        activity.nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaControllerCompat.getMediaController(activity).getTransportControls().skipToNext();
                Activity_Music_Mains.updatePlayer(activity);
            }
        });
        activity.previousView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MediaControllerCompat.getMediaController(activity).getTransportControls().skipToPrevious();
                Activity_Music_Mains.updatePlayer(activity);
            }
        });
    }
}
