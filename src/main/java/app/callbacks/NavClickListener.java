/*
 * Chooses a navigation step by kind: restarting at the splash screen from Payment, going Back from
 * a reels fragment, or opening the most popular movies list from the home fragment.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.payment.Payment;
import com.obdaza.ui.reels.ReelsFragment;
import com.obdaza.ui.splash.SplashActivity;

import app.ads2.AppUtils;
import app.home.HomeFragment2;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class NavClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NavClickListener(Object obj, int i) {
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
                payment.startActivity(new Intent(payment, SplashActivity.class));
                // Finishing after starting the splash screen drops Payment from the back stack;
                // DialogObserver kind 0 attaches this to its start-watching button.
                payment.finish();
                return;
            case 1:
                ReelsFragment reelsFragment = (ReelsFragment) this.target;
                // getActivity returns null once the fragment is detached, and in that case the
                // click does nothing.
                if (reelsFragment.getActivity() != null) {
                    reelsFragment.getActivity().onBackPressed();
                    return;
                }
                return;
            default:
                int defaultFlag2 = HomeFragment2.DEFAULT_FLAG;
                // Any kind other than 0 and 1 opens the "popularmovies" category.
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                AppUtils.openCategoryList(homeFragment2.requireActivity(), "popularmovies",
                        homeFragment2.requireActivity().getString(R.string.most_popular),
                        homeFragment2.contentRepository, homeFragment2.userRepository);
                return;
        }
    }

}
