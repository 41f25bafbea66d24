/*
 * Click handler that dismisses its dialog. Mode 0 and every other value take the same dismiss
 * path, so any mode gives the same result.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener2 implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DismissDialogClickListener2(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
