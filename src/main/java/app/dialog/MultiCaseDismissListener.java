/*
 * Click handler that dismisses its dialog for every action value. Case 2 also reads the static ad
 * impression count from HomeFragment2 before dismissing, without changing it.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;

public final class MultiCaseDismissListener implements View.OnClickListener {
    /**
     * Any int is accepted; values outside 0 to 2 take the default branch, which also dismisses.
     */
    public final int action;
    public final Dialog dialog;

    public MultiCaseDismissListener(Dialog dlg, int type) {
        this.action = type;
        this.dialog = dlg;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                break;

            case 1:
                dialog.dismiss();
                break;
            case 2:
                int impressions = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                break;

            default:
                dialog.dismiss();
                break;

        }
    }
}
