/*
 * AppLovin MAX listener for a live TV row that acts only when the interstitial is hidden. It then
 * starts the media through LiveTvAdapter.startPlayback and loads a new ad into the adapter's
 * shared interstitial.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.obdaza.data.local.entity.Media;

public final class MaxInterstitialReloadListener implements MaxAdListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public MaxInterstitialReloadListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        var owner = this.owner;
        var adapter = owner.adapter;
        var media = this.media;
        LiveTvAdapter.startPlayback(adapter, media);
        // The shown ad has been used, so a fresh one is requested on the same adapter instance for
        // the next click.
        owner.adapter.interstitialAd.loadAd();
    }
}
