/*
 * Receives the result of an interstitial load for one screen. A loaded ad is shown on the stored
 * activity, and both closing the ad and failing to load open the fragment's web view for the
 * screen key. The user therefore reaches the screen with or without an ad.
 */
package app.home;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final HomeFragment2 fragment;
    public final Activity activity;
    public final String screenKey;

    public InterstitialLoadCallback(HomeFragment2 fragment, FragmentActivity activity, String screenKey) {
        super();
        this.fragment = fragment;
        this.activity = activity;
        this.screenKey = screenKey;
    }

    /** A plain interstitial of the home screen: shown when loaded, nothing opens afterwards. */
    public InterstitialLoadCallback(FragmentActivity activity) {
        this(null, activity, null);
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError adError) {
        int impressions = HomeFragment2.adImpressionCount;
        // A failed load skips the ad and goes straight on; with no fragment, nothing happens.
        if (this.fragment != null) this.fragment.openWebView(screenKey);
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        // The dismiss callback is set right after show(). AdDismissCallback reads the fragment and
        // screen key back from this object.
        interstitialAd.show(this.activity);
        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }
}
