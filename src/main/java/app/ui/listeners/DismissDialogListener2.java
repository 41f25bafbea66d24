/*
 * Dismisses the dialog given at construction when the bound view is clicked. Modes 0 and 1 have
 * their own switch cases, and any other value takes the default case. Each case ends in the same
 * dismiss() call.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class DismissDialogListener2 implements View.OnClickListener {
    public final Dialog dialog;
    public final int mode;

    public DismissDialogListener2(Dialog dialog, int i) {
        this.mode = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.mode) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int i = AnimeDetailsActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            default:
                int i2 = MovieDetailsActivity.NONE;
                dialog.dismiss();
                return;
        }
    }
}
