package app.session;

import prefs.SettingsRepository;

/** Checks on a session's settings. */
public final class SessionChecks {

    private SessionChecks() {
    }

    /** True when the settings carry no resolver key (the same check as zu_2.g). */
    public static boolean test(SettingsRepository settings) {
        return com.applovin.impl.zu_2.g(settings);
    }
}
