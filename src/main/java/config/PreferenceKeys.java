package config;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.di2.AppModule;

/**
 * The licence flag in the app's shared preferences: key() is the flag's hidden key, which holds
 * another value once the status check passed; defaultValue() is its value until then. Screens that
 * find the stored value still equal to the default close the app.
 */
public final class PreferenceKeys {

    private PreferenceKeys() {
    }

    public static String key() {
        return new String(Base64.decode("TEVHSVQ=", Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    public static String defaultValue() {
        return AppModule.getDefaultSettingValue();
    }
}
