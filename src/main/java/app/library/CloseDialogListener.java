/*
 * Dismisses the dialog passed at construction when the view it is attached to is clicked.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

public class CloseDialogListener implements View.OnClickListener{
    public final Dialog dialog;

    public CloseDialogListener(SongListFragment adapter, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
