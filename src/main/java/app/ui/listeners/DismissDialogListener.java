/*
 * Closes the dialog when clicked; the kind value changes nothing visible, and every kind ends with
 * the dialog dismissed.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class DismissDialogListener
implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DismissDialogListener(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int value;
        switch (this.kind) {
            default: {
                value = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                return;
            }
            case 3: {
                dialog.dismiss();
                return;
            }
            case 2: {
                dialog.dismiss();
                return;
            }
            case 1: {
                dialog.dismiss();
                return;
            }
            // Kind 0 has no body in the switch, so it leaves the switch and is dismissed by the
            // statements after it.
            case 0: 
        }
        value = SerieDetailsActivity.DEFAULT_MODE;
        dialog.dismiss();
    }
}
