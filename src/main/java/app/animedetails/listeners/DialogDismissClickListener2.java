/*
 * Dismisses the held dialog on click. Every mode value, including the default, takes the same
 * action.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.moviedetails.MovieDetailsActivity;

public final class DialogDismissClickListener2 implements View.OnClickListener {
    public final int mode;
    public final Dialog dialog;
    public DialogDismissClickListener2(Dialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        Dialog dialog = this.dialog;
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            case 1:
                dialog.dismiss();
                break;
            case 2:
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                break;
            default:
                final int NONE = MovieDetailsActivity.NONE;
                dialog.dismiss();
                break;
        }
    }
}
