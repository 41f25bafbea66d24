/*
 * Click handler that closes the given dialog on any click; both switch branches just call dismiss,
 * whatever kind is.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

public final class DismissOnlyClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;
    /**
     * A null dialog causes a NullPointerException on click.
     */
    public DismissOnlyClickListener (Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
