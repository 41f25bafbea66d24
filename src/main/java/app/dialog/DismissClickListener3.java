/*
 * Click listener that closes its dialog. Every mode value, whether 0, 1 or any other, reaches a
 * branch that calls dismiss.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class DismissClickListener3 implements View.OnClickListener {
    /**
     * Stored only for the switch in onClick, where every branch has the same effect.
     */
    public final int mode;
    public final Dialog dialog;

    public DismissClickListener3(Dialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
