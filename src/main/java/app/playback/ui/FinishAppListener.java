/*
 * Click handler that calls finishAffinity on the activity, finishing it and the activities beneath
 * it in the current task that share its affinity.
 */
package app.playback.ui;

import android.view.View;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;

public final class FinishAppListener implements View.OnClickListener {
    public final Activity_Music_Mains activity;

    public FinishAppListener(Activity_Music_Mains activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.finishAffinity();
    }
}
