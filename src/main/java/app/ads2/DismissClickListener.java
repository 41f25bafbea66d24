/*
 * Click handler that dismisses its dialog. Kind 0 and every other kind take the same action, so
 * kind only selects a branch.
 */
package app.ads2;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class DismissClickListener implements View.OnClickListener {

    public final int kind;
    public final Dialog dialog;

    /**
     * dialog must not be null, because it is dismissed unchecked.
     */
    public DismissClickListener(Dialog dialog, int kind) {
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
                int i = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                break;
        }
    }
}
