/*
 * Applies a subtitle background choice from a list dialog. The clicked index picks a string from
 * colors, which is saved under subs_background, shown in the current-color label through the
 * current_color format, and the dialog is then dismissed.
 */
package app.clicks;

import android.content.DialogInterface;

import com.obdaza.R;
import com.obdaza.ui.settings.SettingsActivity;

import java.util.ArrayList;

public final class SubtitleColorClickListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final ArrayList colors;

    public SubtitleColorClickListener(SettingsActivity activity, ArrayList arrayList) {
        this.activity = activity;
        this.colors = arrayList;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        SettingsActivity settingsActivity = this.activity;
        // which must be a valid index into colors, so tapping the third item gives 2. An
        // out-of-range index throws IndexOutOfBoundsException.
        settingsActivity.prefsEditor.putString("subs_background", (String) colors.get(which)).apply();
        settingsActivity.prefs.getString("subs_background", "Transparent");
        // Transparent is used only when no value is stored under the key.
        settingsActivity.binding.currentColorText.setText(String.format(settingsActivity.getString(R.string.current_color), settingsActivity.prefs.getString("subs_background", "Transparent")));
        dialogInterface.dismiss();
    }
}
