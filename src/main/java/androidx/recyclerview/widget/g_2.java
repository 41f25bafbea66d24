package androidx.recyclerview.widget;

import android.os.Bundle;

import prefs.SettingsManager;
import prefs.SettingsRepository;

/** Puts the app's configured User-Agent into the header bundle handed to an external player. */
public final class g_2 {

    public static void d(SettingsRepository settings, Bundle headers, String name) {
        headers.putString(name, settings.getSettings().getUserAgent());
    }

    public static void d(SettingsManager settings, Bundle headers, String name) {
        headers.putString(name, settings.getSettings().getUserAgent());
    }

    /** For callers that hold the settings untyped: either settings holder above. */
    public static void d(Object settings, Bundle headers, String name) {
        if (settings instanceof SettingsManager) {
            d((SettingsManager) settings, headers, name);
        } else {
            d((SettingsRepository) settings, headers, name);
        }
    }
}
