/*
 * Click handler that routes by mode to an action on a target of a different type each time. Mode 0
 * dismisses a dialog; 1 sends PaymentPaypal back to SplashActivity; 2 opens device management in
 * settings; 3 hands the click to DialogMaker; 4 hides the player's overlay; 5 closes the splash
 * task; any other value lists the chosen-for-you media. Each branch casts the target, so the
 * target must match the mode.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.ads2.AppUtils;
import app.clicks.SessionObserver;
import app.home.HomeFragment2;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.settings.SettingsActivity;
import com.obdaza.ui.splash.SplashActivity;

public final class PaymentActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    public PaymentActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onClick(View v) {
        var t = target;
        switch (mode) {
            case 0 -> ((Dialog) t).dismiss();
            case 1 -> {
                int i = PaymentPaypal.defaultFlag;
                PaymentPaypal paymentPaypal = (PaymentPaypal) t;
                paymentPaypal.getClass();
                Intent intent2 = new Intent(paymentPaypal, SplashActivity.class);
                paymentPaypal.startActivity(intent2);
                paymentPaypal.finish();
            }
            case 2 -> {
                SettingsActivity settingsActivity = (SettingsActivity) t;
                // A null token means no logged-in user, so only a toast is shown and no request is
                // made.
                if (settingsActivity.userSession.getUser().getToken() == null) {
                    Toast.makeText(settingsActivity, R.string.you_must_login_before_manage_devices, Toast.LENGTH_SHORT).show();
                } else {
                    // The user request runs on the computation scheduler, and its result arrives
                    // on the Android main thread, where SessionObserver handles it with the
                    // settings activity.
                    settingsActivity.sessionHelper
                    .api.getUser().subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new SessionObserver(settingsActivity));
                }
            }
            case 3 -> DialogMaker.o((DialogMaker) t, v);
            case 4 -> {
                int i = EasyPlexMainPlayer.DEFAULT_STATE;
                ((EasyPlexMainPlayer) t).binding.overlayFrame.setVisibility(View.GONE);
            }
            // finishAffinity finishes this activity and every activity below it in the current
            // task that shares its affinity.
            case 5 -> ((SplashActivity) t).finishAffinity();
            default -> {
                int intentCount = HomeFragment2.adImpressionCount;
                HomeFragment2 homeFragment2 = (HomeFragment2) t;
                AppUtils.showMediaList(homeFragment2.requireActivity(), "choosed", homeFragment2.requireActivity().getString(R.string.choosed_for_you),
                homeFragment2.contentRepository, homeFragment2.userRepository);
            }
        }
    }
}
