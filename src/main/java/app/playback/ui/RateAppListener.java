/*
 * Dismisses the dialog and opens this app's Google Play listing by sending an ACTION_VIEW intent
 * with the package name appended to the store's details URL. If no app can handle it,
 * startActivity throws ActivityNotFoundException.
 */
package app.playback.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelnotra.galaxymusicplayer.Activity_Music_Mains;

public final class RateAppListener implements View.OnClickListener {
    public final Activity_Music_Mains activity;
    public final Dialog dialog;

    public RateAppListener(Activity_Music_Mains activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
