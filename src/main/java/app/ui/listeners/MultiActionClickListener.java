/*
 * Click handler whose mode picks both the target type and the action. Mode 0 forwards the click to
 * a detail holder's action button; 1 sends PaymentDetails back to SplashActivity; 2 loads
 * streaming genres and opens the genres picker; any other value opens the latest-series list from
 * HomeFragment2. The target is cast inside each branch, so a mode that doesn't match its target
 * fails with ClassCastException.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.home.HomeFragment2;
import app.ads2.AppUtils;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.obdaza.R;
import com.obdaza.ui.payment.PaymentDetails;
import com.obdaza.ui.splash.SplashActivity;
import com.obdaza.ui.streaming.StreamingFragment;
import com.obdaza.ui.streaming.StreamingGenresObserver;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int mode;
    public final Object target;

    /**
     * Lifecycle owner the genres observer was last registered with, so repeated clicks on the same
     * view lifecycle don't add a second observer.
     */
    private LifecycleOwner genresOwner;

    public MultiActionClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override public void onClick(View v) {
        var t = target;
        switch (mode) {
            case 0 -> ((DetailViewHolder) t).binding.actionButton.performClick();
            case 1 -> {
                int i = PaymentDetails.FLAG;
                PaymentDetails paymentDetails = (PaymentDetails) t;
                paymentDetails.getClass();
                Intent intent2 = new Intent(paymentDetails, SplashActivity.class);
                paymentDetails.startActivity(intent2);
                // Finishing after the splash screen starts removes the payment screen from the
                // back stack.
                paymentDetails.finish();
            }
            case 2 -> {
                StreamingFragment streamingFragment = (StreamingFragment) t;
                streamingFragment.viewModel.loadGenres();
                LifecycleOwner owner = streamingFragment.getViewLifecycleOwner();
                if (genresOwner != owner) {
                    genresOwner = owner;
                    streamingFragment.viewModel.genres.observe(owner, new StreamingGenresObserver(streamingFragment));
                }
                // The genres button is clicked only after loadGenres and the observer setup have
                // run.
                streamingFragment.binding.genresButton.performClick();
            }
            default -> {
                int intentCount = HomeFragment2.adImpressionCount;
                HomeFragment2 homeFragment2 = (HomeFragment2) t;
                AppUtils.showMediaList(homeFragment2.requireActivity(), "latestseries", homeFragment2.requireActivity().getString(R.string.latest_series),
                homeFragment2.contentRepository, homeFragment2.userRepository);
            }
        }
    }
}
