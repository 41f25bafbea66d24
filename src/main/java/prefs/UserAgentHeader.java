package prefs;

import android.os.Bundle;

/** Puts the app's configured User-Agent into the header bundle handed to an external player. */
public final class UserAgentHeader {

    public static void put(SettingsRepository settings, Bundle headers, String name) {
        headers.putString(name, settings.getSettings().getUserAgent());
    }

    public static void put(SettingsManager settings, Bundle headers, String name) {
        headers.putString(name, settings.getSettings().getUserAgent());
    }

    /** For callers that hold the settings untyped: either settings holder above. */
    public static void put(Object settings, Bundle headers, String name) {
        if (settings instanceof SettingsManager) {
            put((SettingsManager) settings, headers, name);
        } else {
            put((SettingsRepository) settings, headers, name);
        }
    }
}
