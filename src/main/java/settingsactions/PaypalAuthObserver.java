package settingsactions;

import com.obdaza.ui.settings.SettingsActivity;

/** The account status of a premium user with a PayPal subscription; see AccountObserver. */
public final class PaypalAuthObserver extends AccountObserver {

    public PaypalAuthObserver(SettingsActivity activity, int kind) {
        super(activity, kind);
    }
}
