/*
 * Dismisses the captured dialog on any click. Every action value, including values outside 0 to 2,
 * ends in dismiss(), so the action code does not change the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class ConfirmDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public ConfirmDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int i = this.action;
        // Cases 0 to 2 return after dismissing; the default branch covers every other value.
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default: {
                int i2 = HomeFragment2.adImpressionCount;
                dialog.dismiss();
            }
        }
    }

}
