/*
 * Dismisses the wrapped dialog on click; cases 0, 1 and 2 and any other value all run the same
 * dismiss call.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissEmptyDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissEmptyDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
            // Default sits with case 0, so an unlisted action value is handled like 0.
            default:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;
        }
    }
}
