/*
 * Persists the state of a settings switch. On every check or uncheck, the new value is written
 * under enable_software_extentions through the activity's preference editor, and apply is called
 * straight away.
 */
package app.clicks;

import android.widget.CompoundButton;

import com.obdaza.ui.settings.SettingsActivity;

public final class ExtensionsToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;

    public ExtensionsToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        SettingsActivity settingsActivity = this.activity;
        if (isChecked) {
            // Both branches store exactly isChecked, so the saved value always follows the switch.
            settingsActivity.prefsEditor.putBoolean("enable_software_extentions", true).apply();
        } else {
            settingsActivity.prefsEditor.putBoolean("enable_software_extentions", false).apply();
        }
    }
}
