package app.session;

import prefs.SettingsRepository;
import prefs.ResolverKey;

/** Checks on a session's settings. */
public final class SessionChecks {

    private SessionChecks() {
    }

    /** True when the settings carry no resolver key (the same check as ResolverKey.isMissing). */
    public static boolean test(SettingsRepository settings) {
        return ResolverKey.isMissing(settings);
    }
}
