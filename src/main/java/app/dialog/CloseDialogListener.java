/*
 * Click handler that closes the dialog it was built with; whatever value the action field holds,
 * every branch ends in dismiss rather than hide.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class CloseDialogListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public CloseDialogListener(Dialog dlg, int dismiss) {
        this.action = dismiss;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

}
