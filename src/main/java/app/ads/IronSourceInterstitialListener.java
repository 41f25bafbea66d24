/*
 * IronSource LevelPlay interstitial listener for a live TV row. Once an ad is ready it shows it
 * with the placement id from the adapter's settings, and when the ad closes it starts the media
 * through LiveTvAdapter.startPlayback. Load failures, show failures, opens and clicks are ignored.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.obdaza.data.local.entity.Media;

public final class IronSourceInterstitialListener implements LevelPlayInterstitialListener {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public final void onAdReady(AdInfo adInfo) {
        // The placement id is read from settings at show time, not stored when the listener is
        // built.
        IronSource.showInterstitial(owner.adapter.appSettings.getSettings().getIronsourcePlacementId());
    }

    @Override
    public final void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public final void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
        LiveTvAdapter.startPlayback(owner.adapter, media);
    }
}
