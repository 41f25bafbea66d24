/*
 * Shows a loaded AppLovin native ad in the details screen's ad container, keeping only the newest
 * ad; clicks and load failures take no action.
 */
package app.animedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.obdaza.ui.animes.AnimeDetailsActivity;

public final class NativeAdViewListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdViewListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onNativeAdClicked(MaxAd ad) {
    }

    @Override
    public final void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd maxAd) {

        AnimeDetailsActivity activity = this.activity;

        MaxAd oldAd = activity.bannerAd;

        if (oldAd != null) {
            // The previous ad is destroyed through the loader before its reference is overwritten,
            // since afterwards nothing here would point to it.
            activity.nativeAdLoader.destroy(oldAd);
        }

        activity.bannerAd = maxAd;

        // Clearing first leaves exactly one ad view in the container.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }
}
