/*
 * Dismisses the wrapped dialog on click; each switch case makes the same dismiss call, so action
 * changes nothing about the result.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogSwitchClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogSwitchClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0:
            // Default shares the case 0 body, so values outside 0 to 3 still close the dialog.
            default:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;

            case 3:
                dialog.dismiss();
                break;
        }
    }
}
