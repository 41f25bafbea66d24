/*
 * Click handler that dismisses its dialog; every actionType value, including values not listed,
 * goes through the same dismiss call, so the type never changes the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int actionType;

    public DialogCloseListener(Dialog dialog, int type) {
        actionType = type;
        this.dialog = dialog; }

    @Override
    public void onClick(View clickView) {
        switch (actionType) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
