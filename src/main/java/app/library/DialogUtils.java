/*
 * Puts a layout into a dialog, sets the dialog window's background from a resource, and returns
 * the view with the given id from that layout, or null if the layout has no view with that id.
 */
package app.library;

import android.app.Dialog;
import android.view.View;

public final class DialogUtils {
    public static View setupDialog(Dialog dialog, int contentView, int background, int textView) {
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawableResource(background);
        return dialog.findViewById(textView);
    }
}
