package prefs;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.obdaza.data.model.settings.Settings;

import java.util.Objects;

/**
 * Keeps the server's app settings as JSON under one key of the "Preferences" file. AppModule sets
 * preferences and editor right after construction.
 */
public final class SettingsRepository {
    public static final String KEY_SETTINGS = "settings";

    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    // The copy getSettings() last parsed, and the JSON it came from.
    private Settings settings;
    private String settingsJson;

    /**
     * The int argument is ignored; preferences and editor are filled in by the caller.
     */
    public SettingsRepository(int i) {}

    /** Made empty (ApiClient's start); preferences and editor are set by whoever uses it. */
    public SettingsRepository() {}

    /**
     * Stores the settings the server sent. Each later getSettings() call reads this copy.
     */
    public final void saveSettings(Settings settings) {
        editor.putString(KEY_SETTINGS, new Gson().toJson(settings)).commit();
    }

    /**
     * Never null: before the first saveSettings, or after clear(), every flag reads 0 and every
     * id null. While the stored JSON stays the same the same object is returned, so values set
     * on it hold for this repository until the next save.
     */
    public final Settings getSettings() {
        String json = preferences.getString(KEY_SETTINGS, null);
        if (settings == null || !Objects.equals(json, settingsJson)) {
            settings = parse(json);
            settingsJson = json;
        }
        return settings;
    }

    /** The signed-in user's tokens, kept in the same "Preferences" file (a null access token: signed out). */
    public final token.TokenResponse getAuth() {
        return ContentManager.readToken(preferences);
    }

    // The same stored settings, under the other names callers use.
    public final Settings getConfig() {
        return getSettings();
    }

    public final Settings getData() {
        return getSettings();
    }

    public final Settings get() {
        return getSettings();
    }

    public final Settings getPlaceholder() {
        return getSettings();
    }

    public final Settings getProfile() {
        return getSettings();
    }

    /** The signed-in user, as UserPrefs keeps it in the same "Preferences" file. */
    public final com.obdaza.data.model.auth.UserAuthInfo getCurrentUser() {
        return new UserPrefs(preferences).getUserInfo();
    }

    /** The profile the user last picked, as UserPrefs keeps it in the same "Preferences" file. */
    public final model.Profile getActiveProfile() {
        return new UserPrefs(preferences).getProfile();
    }

    public final Settings getUser() {
        return getSettings();
    }

    public final Settings getSession() {
        return getSettings();
    }

    public final Settings getAppSettings() {
        return getSettings();
    }

    public final void clear() {
        editor.remove(KEY_SETTINGS).commit();
    }

    static Settings readSettings(SharedPreferences preferences) {
        return parse(preferences.getString(KEY_SETTINGS, null));
    }

    private static Settings parse(String json) {
        Settings settings = json == null ? null : new Gson().fromJson(json, Settings.class);
        return settings == null ? new Settings() : settings;
    }
}
