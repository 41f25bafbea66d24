/*
 * MAX interstitial listener that acts only when the ad is hidden. It asks MediaSourceController to
 * load the stream for the held media, then starts loading the next ad into the shared
 * interstitial. Every other callback, including load and display failures, does nothing, so a
 * failed ad loads no stream.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obdaza.data.local.entity.Media;

public final class AppLovinInterstitialReloadListener implements MaxAdListener {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;

    public AppLovinInterstitialReloadListener(MediaSourceController.SourceHolder holder, Media media) {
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
        MediaSourceController.loadStream(this.holder.outer, this.media);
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
