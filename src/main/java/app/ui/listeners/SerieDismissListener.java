/*
 * Dismisses the dialog given at construction when the bound view is clicked. Modes 0 to 3 each
 * have their own switch case, and any other value takes the default case. Every case ends in the
 * same dismiss() call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class SerieDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public SerieDismissListener(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                int i = SerieDetailsActivity.DEFAULT_MODE;
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
