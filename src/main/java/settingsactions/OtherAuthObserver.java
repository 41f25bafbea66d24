package settingsactions;

import com.obdaza.ui.settings.SettingsActivity;

/** The account status of a premium user with another payment type; see AccountObserver. */
public final class OtherAuthObserver extends AccountObserver {

    public OtherAuthObserver(SettingsActivity activity, int kind) {
        super(activity, kind);
    }
}
