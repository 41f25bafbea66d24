/*
 * Click handler that opens SettingsActivity from a series detail screen, then dismisses the dialog
 * it belongs to.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import com.obdaza.ui.settings.SettingsActivity;

public final class SettingsNavClickListener implements View.OnClickListener {

    public final SerieDetailsActivity activity;
    public final Dialog dialog;

    public SettingsNavClickListener(SerieDetailsActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override public void onClick(View view) {
        int i = SerieDetailsActivity.DEFAULT_MODE;
        SerieDetailsActivity serieDetailsActivity = activity;
        // Throws NullPointerException if the activity is null, before anything starts.
        serieDetailsActivity.getClass();
        serieDetailsActivity.startActivity(new Intent(serieDetailsActivity, SettingsActivity.class));
        // Dismissed only after the settings screen has been started.
        dialog.dismiss();
    }
}
