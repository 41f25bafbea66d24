/*
 * Click handler that dismisses its dialog on any click; types 0, 1 and every other value all lead
 * to the same dismiss call, so the stored type has no effect on behaviour.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int actionType;

    public DialogDismissListener(Dialog dialog, int type) {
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
            default:
                dialog.dismiss();
                return;
        }
    }
}
