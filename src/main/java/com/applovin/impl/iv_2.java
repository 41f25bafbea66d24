package com.applovin.impl;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;
import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The signed-in user's premium flag: 1 for a premium user (no ads, premium content open), 0
 * otherwise. It is the "premuim" key UserPrefs.saveUserInfo writes into the "Preferences" file.
 *
 * As a Consumer it is an error handler, by kind: 7 for the home screen's notification list (the
 * failure is logged; the list keeps what it showed).
 */
public final class iv_2 implements Consumer<Throwable> {

    private final int kind;

    public iv_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 7:
                Log.e("HomeFragment", "Loading the notifications failed", error);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }

    public static int b(UserPrefs userPrefs) {
        return userPrefs.getUserInfo().getPremium();
    }

    /** The same flag, read through the settings repository that shares the "Preferences" file. */
    public static int b(SettingsRepository settings) {
        return settings.preferences.getInt("premuim", 0);
    }

    /** The same flag, read straight from the "Preferences" file. */
    public static int b(android.content.SharedPreferences preferences) {
        return preferences.getInt("premuim", 0);
    }
}
