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
}
