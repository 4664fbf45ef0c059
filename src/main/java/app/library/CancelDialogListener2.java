/*
 * Dismisses the dialog it was built with when the clicked view, such as a cancel button, is
 * pressed.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;

    public CancelDialogListener2(PlaylistsAdapter adapter, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
