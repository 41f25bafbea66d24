/*
 * Click handler that closes the dialog it holds; mode 0 dismisses directly, and any other mode
 * first reads the home screen's static ad impression counter and then dismisses, so every mode
 * closes the dialog.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DialogDismissClickListener implements View.OnClickListener {

    public final int mode;
    public final Dialog dialog;

    public DialogDismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {

        Dialog d = dialog;

        switch (mode) {
            case 0 -> d.dismiss();
            default -> {
                int n = HomeFragment2.adImpressionCount;
                d.dismiss();
            }
        }
    }
}
