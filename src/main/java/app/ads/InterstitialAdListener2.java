/*
 * Listens for IronSource LevelPlay interstitial events for one media item. It shows the ad as soon
 * as it is ready and, once the ad is closed, hands the controller and media to
 * MediaSourceController.onAdDismissed. Every other event, including load and show failures, is
 * ignored.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.obdaza.data.local.entity.Media;

public final class InterstitialAdListener2 implements LevelPlayInterstitialListener {
    public final MediaSourceController owner;
    public final Media media;

    public InterstitialAdListener2(MediaSourceController owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The placement shown is the interstitial id from the owner's settings, read when the ad
        // becomes ready.
        IronSource.showInterstitial(owner.settingsRepository.getSettings().getInterstitialId());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // start video after the ad
        MediaSourceController.onAdDismissed(owner, media);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }
}
