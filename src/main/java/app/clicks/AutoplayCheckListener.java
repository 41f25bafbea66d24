/*
 * Saves the autoplay switch whenever it changes, writing its checked state as a boolean under
 * "autoplay_check" through the settings activity's shared preferences editor.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.widget.CompoundButton;

import com.obdaza.ui.settings.SettingsActivity;

public final class AutoplayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public AutoplayCheckListener(SettingsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;

        // The editor belongs to the activity and other listeners use it too, so apply() here also
        // commits any edits they left pending on it.
        SharedPreferences.Editor editor = settingsActivity.prefsEditor;
        if (isChecked) {
            editor.putBoolean("autoplay_check", true).apply();
        } else {
            editor.putBoolean("autoplay_check", false).apply();
        }
    }
}
