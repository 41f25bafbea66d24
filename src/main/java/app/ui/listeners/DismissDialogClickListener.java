/*
 * Click listener that dismisses its dialog. Every branch of the switch performs the same dismiss,
 * so the int passed to the constructor and stored in the field named CommonUtils has no effect on
 * what happens.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any value, including negatives, reaches a branch that dismisses.
     */
    public final int CommonUtils;

    public DismissDialogClickListener(Dialog dialog, int i) {
        this.CommonUtils = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.CommonUtils) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3:
                this.dialog.dismiss();
                return;

            case 4: {
                this.dialog.dismiss();
                return;
            }

            default: {
                this.dialog.dismiss();
                return;
            }
        }
    }
}
