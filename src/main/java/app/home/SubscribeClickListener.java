package app.home;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.obdaza.data.model.auth.UserAuthInfo;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The confirm button of the home screen's cancel-subscription dialog: asks the server to cancel
 * the user's plan (the PayPal one when the user paid with PayPal), stores the user the server
 * returns and closes the dialog.
 */
public final class SubscribeClickListener implements View.OnClickListener {
    public final HomeFragment2 fragment;
    public final UserAuthInfo user;
    public final Dialog dialog;

    public SubscribeClickListener(HomeFragment2 fragment, UserAuthInfo user, Dialog dialog) {
        this.fragment = fragment;
        this.user = user;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Observable<UserAuthInfo> request = "paypal".equalsIgnoreCase(user.getType())
                ? fragment.sessionRepository.api.cancelPaypalSubscription()
                : fragment.sessionRepository.api.cancelSubscription();
        request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                updated -> {
                    fragment.userRepository.saveUserInfo(updated);
                    Toast.makeText(view.getContext(), "Subscription cancelled", Toast.LENGTH_SHORT).show();
                },
                error -> Toast.makeText(view.getContext(), "Error", Toast.LENGTH_SHORT).show());
        dialog.dismiss();
    }
}
