/*
 * Handles the confirm click of a cancel-subscription dialog. It calls the cancel API, picks an
 * observer by the user's payment type to receive the result, and then closes the dialog.
 */
package app.home;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class CancelSubscriptionClickListener implements View.OnClickListener {
    public final HomeFragment2 presenter;
    public final UserAuthInfo userInfo;
    public final Dialog dialog;

    public CancelSubscriptionClickListener(HomeFragment2 presenter, UserAuthInfo userInfo, Dialog dialog) {
        this.presenter = presenter;
        this.userInfo = userInfo;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int impressions = HomeFragment2.adImpressionCount;
        HomeFragment2 presenter = this.presenter;
        UserAuthInfo userInfo = this.userInfo;
        // Type "paypal" goes to the PayPal observer and "stripe" to the Stripe one. A null, empty
        // or any other type falls to the default observer. Each branch makes the same API call;
        // only the observer differs.
        if (userInfo.getType() != null && !userInfo.getType().isEmpty() && userInfo.getType().equals("paypal")) {
            // The request runs on the IO scheduler and its result arrives on the Android main
            // thread. The observers need the main thread because they show messages and start
            // activities.
            presenter.sessionRepository.api.cancelSubscription().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PaypalSubscriptionCallback(presenter));
        } else if (userInfo.getType() != null && !userInfo.getType().isEmpty() && userInfo.getType().equals("stripe")) {
            presenter.sessionRepository.api.cancelSubscription().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new StripeSubscriptionCallback(presenter));
        } else {
            presenter.sessionRepository.api.cancelSubscription().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriptionCallback(presenter));
        }

        // The dialog is dismissed right after subscribing, before the request finishes, so it
        // closes whatever the outcome.
        this.dialog.dismiss();
    }
}
