/*
 * Routes a click to one of three actions by kind: leaving PaymentDetails for the splash screen,
 * clearing a browser's address bar, or opening the latest animes category list from the home
 * fragment. Target must be the matching screen type.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserActivity;
import com.obdaza.ui.payment.PaymentDetails;
import com.obdaza.ui.splash.SplashActivity;

import app.ads2.AppUtils;
import app.home.HomeFragment2;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class DetailsClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DetailsClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int defaultFlag = PaymentDetails.DEFAULT_FLAG;
                PaymentDetails paymentDetails = (PaymentDetails) this.target;
                paymentDetails.getClass();
                // Finishing after starting the splash screen keeps the details screen off the back
                // stack; StateObserver kind 0 attaches this to the success dialog's start-watching
                // button.
                paymentDetails.startActivity(new Intent(paymentDetails, SplashActivity.class));
                paymentDetails.finish();
                return;
            case 1:
                ((BrowserActivity) this.target).binding.addressBar.setAddress("");
                return;
            default:
                // Every kind other than 0 and 1 opens the "latestanimes" category.
                int defaultFlag2 = HomeFragment2.DEFAULT_FLAG;
                HomeFragment2 homeFragment2 = (HomeFragment2) this.target;
                AppUtils.openCategoryList(homeFragment2.requireActivity(), "latestanimes",
                        homeFragment2.requireActivity().getString(R.string.latest_animes),
                        homeFragment2.contentRepository, homeFragment2.userRepository);
                return;
        }
    }

}
