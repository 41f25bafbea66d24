/*
 * Maps a click to one of three actions by kind: closing the PayPal payment screen, running the
 * player controller's action and hiding its bottom sheet, or opening the latest movies category
 * list from the home fragment.
 */
package app.callbacks;

import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.payment.PaymentPaypal;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;

import app.ads2.AppUtils;
import app.home.HomeFragment2;
import app.player.PlayerViewModel2;
import ui.PlayerController;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class PaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public PaymentClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i = PaymentPaypal.defaultFlag;
                ((PaymentPaypal) this.target).finish();
                return;
            case 1:
                int statusNone = EasyPlexMainPlayer.statusNone;
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.target;
                // The view model must be a PlayerViewModel2 or the cast throws. A null controller
                // skips the action, but the sheet is still hidden.
                PlayerController playerController = ((PlayerViewModel2) easyPlexMainPlayer.getPlayerViewModel()).playerController;
                if (playerController != null) {
                    playerController.performAction();
                }
                easyPlexMainPlayer.getBottomSheetDialog().hide();
                return;
            default:
                // Every kind other than 0 and 1 opens the "latestmovies" category.
                int defaultFlag = HomeFragment2.DEFAULT_FLAG;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                AppUtils.openCategoryList(homeFragment2.requireActivity(), "latestmovies",
                        homeFragment2.requireActivity().getString(R.string.latest_movies),
                        homeFragment2.contentRepository, homeFragment2.userRepository);
                return;
        }
    }
}
