package prefs;

import android.content.SharedPreferences;

import com.obdaza.data.model.settings.Settings;

/**
 * Reads the app settings SettingsRepository keeps in the "Preferences" file.
 */
public final class SettingsManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    /**
     * The int argument is ignored; preferences and editor are filled in by the caller.
     */
    public SettingsManager(int i) {}

    public final Settings getSettings() {
        return SettingsRepository.readSettings(preferences);
    }
}
