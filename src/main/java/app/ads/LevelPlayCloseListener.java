/*
 * IronSource LevelPlay interstitial listener for one media item. When an ad is ready, it shows it
 * at the placement from settings. When the ad closes, it passes the media to SourceHolder.deliver.
 * Load and show failures are empty, so the media is delivered only after an ad has been shown and
 * closed.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.obdaza.data.local.entity.Media;

public final class LevelPlayCloseListener implements LevelPlayInterstitialListener {
    public final MediaSourceController.SourceHolder holder;
    public final Media media;

    public LevelPlayCloseListener(MediaSourceController.SourceHolder holder, Media media) {
        this.holder = holder;
        this.media = media;
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {

    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement is read from current settings at show time.
        IronSource.showInterstitial(this.holder.outer.settingsRepository.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override
    public void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {

    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        MediaSourceController.SourceHolder.deliver(this.holder, this.media);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {

    }
}
