/*
 * Handles taps on home-screen views, with the fragment and an action code supplied when the
 * listener is created. Action 0 may show an ad before opening the configured ad URL in the
 * fragment's web view. Any other code opens SplashActivity.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.iv_2;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.obdaza.ui.splash.SplashActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int action;
    public final HomeFragment2 fragment;

    public HomeClickListener(HomeFragment2 fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment2 homeFragment = this.fragment;
        switch (this.action) {
            case 0:
                // Check ad URL
                if (homeFragment.appConfig.getSettings().getAdUrl() == null
                        || homeFragment.appConfig.getSettings().getAdUrl().isEmpty()) {
                    return;
                }

                // Determine ad display mode
                if (iv_2.b(homeFragment.adSettings) != 1) {
                    FragmentActivity activity = homeFragment.requireActivity();
                    int adType = homeFragment.appConfig.getSettings().getAdType();
                    int frequency = homeFragment.appConfig.getSettings().getAdFrequency();
                    String adId = homeFragment.appConfig.getSettings().getAdId();
                    String adUrl = homeFragment.appConfig.getSettings().getAdUrl();

                    // Increment click count
                    ++HomeFragment2.adImpressionCount;

                    // Load ad if conditions met
                    if (adType == 1 && frequency <= HomeFragment2.adImpressionCount) {
                        // The callback receives adUrl, so the page can still be opened once the
                        // load finishes.
                        InterstitialAd.load(
                                activity, adId, new AdRequest.Builder().build(),
                                new InterstitialLoadCallback(homeFragment, activity, adUrl)
                        );
                    } else {
                        homeFragment.openWebView(adUrl);
                    }
                    return;
                }

                homeFragment.openWebView(homeFragment.appConfig.getSettings().getAdUrl());
                return;
            default:
                Intent intent = new Intent(homeFragment.requireActivity(), SplashActivity.class);
                homeFragment.startActivity(intent);
        }
    }
}
