package app.provider;

import android.content.Context;

import androidx.annotation.NonNull;

import settings.AppSettings;

/** Hands out the one AppSettings of the process, built on the application context. */
public final class SettingsProvider {
    private static AppSettings settings;

    public static synchronized AppSettings getSettings(@NonNull Context context) {
        if (settings == null) {
            settings = new AppSettings(context.getApplicationContext());
        }
        return settings;
    }
}
