/*
 * Dismisses the captured dialog when the view is clicked. Action values 0 to 6 and the default for
 * every other value all end in dismiss(), so the action code does not change the outcome, only
 * which constant is read first.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.home.HomeFragment2;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

public final class SettingsDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final int action;

    public SettingsDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int i = this.action;
        // Every case returns right after dismissing, so no branch falls through into the next one.
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                int i2 = SettingsActivity.REQUEST_NONE;
                dialog.dismiss();
                return;
            case 2:
                dialog.dismiss();
                return;
            case 3:
                dialog.dismiss();
                return;
            case 4: {
                int i3 = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                return;
            }
            case 5: {
                int i4 = HomeFragment2.adImpressionCount;
                dialog.dismiss();
                return;
            }
            case 6:
                dialog.dismiss();
                return;
            // Covers 7 and above as well as negative values.
            default: {
                int i5 = MovieDetailsActivity.NONE;
                dialog.dismiss();
            }
        }
    }

}
