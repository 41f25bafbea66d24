package prefs;

import android.content.SharedPreferences;

import com.obdaza.data.model.settings.Settings;

public final class SettingsRepository {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public SettingsRepository(int i) {}

    public final Settings getSettings() {
        return new Settings();
    }
}
