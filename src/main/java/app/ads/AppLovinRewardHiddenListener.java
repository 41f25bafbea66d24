/*
 * MAX interstitial listener that, once the ad is hidden, hands the held media to
 * SourceHolder.deliver and then reloads the shared interstitial. It calls deliver where the reload
 * listeners call loadStream. Every other callback is empty, so a failed load or display delivers
 * nothing.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obdaza.data.local.entity.Media;

public final class AppLovinRewardHiddenListener implements MaxAdListener {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;

    public AppLovinRewardHiddenListener(MediaSourceController.SourceHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdClicked(final MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        MediaSourceController.SourceHolder.deliver(this.holder, this.media);
        this.holder.outer.maxInterstitialAd.loadAd();
    }

    @Override
    public void onAdLoaded(final MaxAd ad) {
    }

    @Override
    public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    }

    @Override
    public void onAdDisplayed(final MaxAd ad) {
    }
}
