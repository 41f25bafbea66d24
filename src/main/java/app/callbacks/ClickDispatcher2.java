/*
 * Dispatches a click to one screen action chosen by kind, casting target to the type that action
 * needs. The actions are: restarting at the splash screen from Payment, clicking a date picker's
 * header toggle, forwarding to an address recommendation fragment, opening player track selection,
 * or opening a profile screen from the home fragment.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments.PYPLAddressRecommendationFragment;
import com.obdaza.ui.payment.Payment;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.profile.EditProfileActivity;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.users.UserProfiles;

import app.home.HomeFragment2;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultFlag = Payment.defaultFlag;
                Payment payment = (Payment) this.target;
                payment.getClass();
                // Starting SplashActivity and then finishing takes the payment screen off the back
                // stack, so Back does not return to it.
                payment.startActivity(new Intent(payment, SplashActivity.class));
                payment.finish();
                return;
            case 1:
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                // requireView throws IllegalStateException if the picker's view has not been
                // created.
                materialDatePicker.requireView().findViewById(com.google.android.material.R.id.mtrl_picker_header_toggle).performClick();
                return;
            case 2:
                PYPLAddressRecommendationFragment.o((PYPLAddressRecommendationFragment) this.target, view);
                return;
            case 3:
                int statusNone = EasyPlexMainPlayer.statusNone;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                easyPlexMainPlayer.showTrackSelection();
                // Track selection opens before the bottom sheet is hidden; hide keeps the dialog
                // object so it can be shown again.
                easyPlexMainPlayer.getBottomSheetDialog().hide();
                return;
            default:
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                // Any kind other than 0–3 lands here. Profile mode 1 opens UserProfiles, and any
                // other mode, such as 0 or 2, opens EditProfileActivity.
                if (homeFragment2.appConfig.getSettings().getProfileMode() == 1) {
                    homeFragment2.requireActivity().startActivity(new Intent(homeFragment2.requireActivity(), UserProfiles.class));
                    return;
                } else {
                    homeFragment2.requireActivity().startActivity(new Intent(homeFragment2.requireActivity(), EditProfileActivity.class));
                    return;
                }
        }
    }
}
