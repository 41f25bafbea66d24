/*
 * Dismisses the wrapped dialog when the view is clicked; every action value reaches the same
 * dismiss call, so action only tells apart the screens that create it.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (action == 0) {
            dialog.dismiss(); // from StreamingetailsActivity
        } else if (action == 1) {
            dialog.dismiss(); // from SplashActivity
        } else {
            dialog.dismiss();
        }
    }
}
