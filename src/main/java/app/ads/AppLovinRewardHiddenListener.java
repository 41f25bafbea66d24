package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obdaza.data.local.entity.Media;

/**
 * When the shared MAX interstitial closes, delivers media through ContentHolder.deliver, then
 * requests the next ad. Load or display failures are ignored, so media is then not delivered.
 */
public final class AppLovinRewardHiddenListener implements MaxAdListener {
    public final NotificationContentSource.ContentHolder holder;
    public final Media media;

    public AppLovinRewardHiddenListener(NotificationContentSource.ContentHolder holder, Media media) {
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
        NotificationContentSource.ContentHolder.deliver(this.holder, this.media);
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
