/*
 * Dismisses the dialog it was built with on every click; each kind, 0 through 4 and the default,
 * ends in dialog.dismiss(), so the kind value never changes the outcome.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class DialogDismissListener2 implements View.OnClickListener {
    public final int kind;
    /**
     * Dialog closed on click; a null dialog throws NullPointerException on the first click.
     */
    public final Dialog dialog;

    public DialogDismissListener2(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                int handler = SerieDetailsActivity.mHandler;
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
            case 4:
                int handler2 = AnimeDetailsActivity.mHandler;
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
