/*
 * Adds nothing to CloseDialogListener except a constructor typed to take an album adapter as its
 * host.
 */
package app.library;

import android.app.Dialog;

/**
 * Cancel button of an album's delete dialog: only closes it.
 */
public class CancelAlbumDialogListener extends CloseDialogListener {
    public CancelAlbumDialogListener(AlbumDetailFragment host, Dialog dialog) {
        super(host, dialog);
    }
}
