/*
 * Runs when a full-screen ad is closed and hands control back to the fragment held by the load
 * callback, which opens the web view for that callback's screen key.
 */
package app.home;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class AdDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback loader;

    public AdDismissCallback(InterstitialLoadCallback loader) {
        super();
        this.loader = loader;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialLoadCallback loader = this.loader;
        HomeFragment2 fragment = loader.fragment;
        String screenKey = loader.screenKey;
        int impressions = HomeFragment2.adImpressionCount;
        // The home-screen-only load callback has a null fragment, so in that case closing the ad
        // does nothing more.
        if (fragment != null) fragment.openWebView(screenKey);
    }
}
