/*
 * Click handler that closes the given dialog. Every mode value, including the default, ends in
 * dialog.dismiss().
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.streaming.StreamingetailsActivity;

public final class DismissClickListener implements View.OnClickListener {

    /**
     * Selects the branch only; 0 and 2, 1, and any other value all give the same result.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        switch (mode) {
            case 0,2 -> dialog.dismiss();
            case 1 -> {
                int i = StreamingetailsActivity.DEFAULT_INDEX;
                dialog.dismiss();
            }
            default -> dialog.dismiss();
        }
    }
}
