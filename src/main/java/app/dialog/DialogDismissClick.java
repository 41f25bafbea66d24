/*
 * Closes the given dialog on click. The mode is stored, but every branch runs the same dismiss, so
 * any mode value behaves the same.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClick implements View.OnClickListener {
    public final Dialog dialog;
    /**
     * Any int is accepted; values other than 0 and 1 fall to the default branch.
     */
    public final int mode;

    public DialogDismissClick(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                this.dialog.dismiss();
                return;
            case 1:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
