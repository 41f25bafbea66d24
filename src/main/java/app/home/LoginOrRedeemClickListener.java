/*
 * Click listener whose target type depends on the mode. Mode 0 treats the target as HomeFragment2
 * and, for a logged-in user, observes the settings view model's subscription data. Any other mode
 * treats the target as a RedeemDialog and closes it. A mode and target that do not match throw
 * ClassCastException on the cast.
 */
package app.home;

import android.util.Log;
import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.monedas.RedeemDialog;

import app.ads2.AppUtils;

public final class LoginOrRedeemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public LoginOrRedeemClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        switch (this.mode) {
            case 0:
                HomeFragment2 fragment = (HomeFragment2) this.target;
                // No access token means the user is not logged in, and only a message is shown.
                if (fragment.userSession.getToken().getAccessToken() == null) {
                    AppUtils.showMessage(fragment.requireActivity(), fragment.requireActivity().getString(R.string.login_to_subscribe));
                } else {
                    // Only one observer, tied to the view lifecycle, is kept at a time.
                    fragment.settingsViewModel.subscriptionData.removeObservers(fragment.getViewLifecycleOwner());
                    // LiveData calls the new observer with the current subscription data if it
                    // already holds a value. It calls it again on each change while the view
                    // lifecycle is active.
                    fragment.settingsViewModel.subscriptionData.observe(fragment.getViewLifecycleOwner(),
                            new com.paypal.pyplcheckout.ui.feature.addcard.view.customview.a_2(fragment, 2));
                }
                break;
            default:
                RedeemDialog redeemDialog = (RedeemDialog) this.target;
                Log.d("RedeemDialog", "Botón cerrar presionado");
                redeemDialog.close();
        }

    }
}
