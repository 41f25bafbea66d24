/*
 * Dismisses the wrapped dialog on click; the two switch arms run the same call, so action never
 * changes the outcome.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissMovieDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissMovieDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        switch (action) {
            case 0: // from StreamingetailsActivity
                dialog.dismiss();
                break;

            // Cases 1 and 2 fall through to default, so every value other than 0 takes this arm.
            case 1:
            case 2:
            default: // from MovieDetailsActivity
                dialog.dismiss();
                break;
        }
    }
}
