package prefs;

import android.content.SharedPreferences;

import app.network.ApiService;

import com.obdaza.data.model.settings.Settings;

/**
 * Reads the app settings SettingsRepository keeps in the "Preferences" file.
 */
public final class SettingsManager {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /** The backend services and the stored settings, set by AppComponent.newSettingsManager. */
    public ApiService config;
    public SettingsRepository apiService;
    public ApiService flagConfig;
    public ApiService settingsConfig;

    /** Made by AppComponent.newSettingsManager, which sets the fields above. */
    public SettingsManager() {}

    /**
     * The int argument is ignored; preferences and editor are filled in by the caller.
     */
    public SettingsManager(int i) {}

    public final Settings getSettings() {
        if (preferences == null && apiService != null) return apiService.getSettings();
        return SettingsRepository.readSettings(preferences);
    }
}
