package settingsactions;

import androidx.lifecycle.Observer;

import com.obdaza.ui.settings.SettingsActivity;

import data.account.SubscriptionResponse;

/**
 * The Stripe subscription status of a premium user: when the server says it is no longer
 * subscribed, the subscription-ended flow of AccountObserver runs.
 */
public final class StripeAuthObserver implements Observer<SubscriptionResponse> {
    public final SettingsActivity activity;
    public final int kind;

    public StripeAuthObserver(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(SubscriptionResponse status) {
        if (status != null && !status.isSubscribed()) {
            AccountObserver.subscriptionEnded(activity);
        }
    }
}
