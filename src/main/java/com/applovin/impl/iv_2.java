package com.applovin.impl;

import prefs.SettingsRepository;
import prefs.UserPrefs;

/**
 * The signed-in user's premium flag: 1 for a premium user (no ads, premium content open), 0
 * otherwise. It is the "premuim" key UserPrefs.saveUserInfo writes into the "Preferences" file.
 */
public final class iv_2 {

    public static int b(UserPrefs userPrefs) {
        return userPrefs.getUserInfo().getPremium();
    }

    /** The same flag, read through the settings repository that shares the "Preferences" file. */
    public static int b(SettingsRepository settings) {
        return settings.preferences.getInt("premuim", 0);
    }
}
