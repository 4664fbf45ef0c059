/*
 * Dismisses the given dialog when its view is clicked; it is the Cancel button of the song delete
 * dialog.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

public class CancelDialogListener implements View.OnClickListener{
    public final Dialog dialog;

    public CancelDialogListener(SongListFragment host, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
