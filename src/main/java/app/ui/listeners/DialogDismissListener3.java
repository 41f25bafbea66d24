/*
 * Click handler that dismisses the dialog it holds; every kind ends in one dismiss, including 0,
 * which falls out of the switch to the final call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DialogDismissListener3 implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;

    public DialogDismissListener3(Dialog dialog, int kind) {
        super();
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View param1View) {
        switch (kind) {
            default:
                int i = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                return;
            case 1:
                i = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                return;
            case 0:
                break;
        }
        // Reached only for kind 0.
        dialog.dismiss();
    }

}
