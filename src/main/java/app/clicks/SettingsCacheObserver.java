package app.clicks;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;

import settingsactions.AccountObserver;

/**
 * Settings' answer to an expired subscription: the account read again from the server decides the
 * stored "premuim" flag, and an account that is no longer premium gets the subscription-ended
 * flow (toast, restart at the splash screen).
 */
public final class SettingsCacheObserver implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;
    public final int kind;

    public SettingsCacheObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(UserAuthInfo user) {
        if (user == null) {
            return;
        }
        boolean premium = user.getPremium() == 1;
        activity.prefsEditor.putInt("premuim", premium ? 1 : 0).apply();
        if (!premium) {
            AccountObserver.subscriptionEnded(activity);
        }
    }
}
