/*
 * Saves the state of the Wi-Fi check switch to preferences under the key wifi_check, writing true
 * or false to match the switch.
 */
package app.clicks;

import android.widget.CompoundButton;

import com.obdaza.ui.settings.SettingsActivity;

public final class WifiCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final SettingsActivity settingsActivity;

    public WifiCheckListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SettingsActivity activity = this.settingsActivity;
        if (isChecked) {
            // apply() writes in the background, so the change handler does not wait on disk.
            activity.prefsEditor.putBoolean("wifi_check", true).apply();
        } else {
            activity.prefsEditor.putBoolean("wifi_check", false).apply();
        }
    }
}
