package settingsactions;

import com.obdaza.ui.settings.SettingsActivity;

/** The account status of a premium user with no payment type; see AccountObserver. */
public final class DefaultAuthObserver extends AccountObserver {

    public DefaultAuthObserver(SettingsActivity activity, int kind) {
        super(activity, kind);
    }
}
