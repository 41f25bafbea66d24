/*
 * Restyles an AlertDialog's buttons once the dialog is shown, when its buttons exist. The negative
 * button gets red, mixed-case text at 15, and the positive button gets white, mixed-case text at
 * 12.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.graphics.Color;
import android.widget.TextView;

public final class ButtonStyleOnShowListener implements DialogInterface.OnShowListener {
    public final androidx.appcompat.app.AlertDialog dialog;

    public ButtonStyleOnShowListener(androidx.appcompat.app.AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE. getButton returns
        // null when the dialog has no such button, hence the null checks.
        TextView buttonNegative = dialog.getButton(-2);
        if (buttonNegative != null) {
            buttonNegative.setAllCaps(false);
            // -65536 is 0xFFFF0000, which is opaque red.
            buttonNegative.setTextColor(-65536);
            buttonNegative.setTextSize(15);
        }

        TextView buttonPositive = dialog.getButton(-1);
        if (buttonPositive != null) {
            buttonPositive.setAllCaps(false);
            // Sizes are in sp.
            buttonPositive.setTextColor(Color.WHITE);
            buttonPositive.setTextSize(12);
        }
    }
}
