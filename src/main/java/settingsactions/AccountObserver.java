package settingsactions;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.obdaza.data.model.auth.UserAuthInfo;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

import app.ads2.AppUtils;

/**
 * Settings' check of the signed-in account after its subscription was looked at again: when the
 * server no longer reports it premium, the user is told the subscription ended and the app
 * restarts at the splash screen (Back does not return here). A premium account changes nothing.
 */
public class AccountObserver implements Observer<UserAuthInfo> {
    public final SettingsActivity activity;
    public final int kind;

    public AccountObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(UserAuthInfo user) {
        if (user != null && user.getPremium() != 1) {
            subscriptionEnded(activity);
        }
    }

    /** Tells the user the subscription ended and restarts the app at the splash screen. */
    public static void subscriptionEnded(SettingsActivity activity) {
        AppUtils.showToast(activity, "¡Tu suscripción ha finalizado!");
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
    }
}
