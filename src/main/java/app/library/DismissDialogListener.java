package app.library;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener that only dismisses the given dialog.
 */
public class DismissDialogListener implements View.OnClickListener{
    public final Dialog dialog;

    public DismissDialogListener(SongListFragment adapter, Dialog dialog){
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
