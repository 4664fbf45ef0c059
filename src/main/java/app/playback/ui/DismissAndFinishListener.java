/*
 * Click handler for a dialog button that first closes the dialog and then calls finishAffinity,
 * finishing the activity and those below it in the task with the same affinity.
 */
package app.playback.ui;

import android.app.Dialog;
import android.view.View;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final Activity_Music_Mains activity;
    public final Dialog dialog;

    public DismissAndFinishListener(Activity_Music_Mains activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.finishAffinity();
    }
}
