/*
 * IronSource LevelPlay interstitial listener for MediaSourceController. When the ad is ready it is
 * shown at the placement id from the controller's settings, and when it closes the controller is
 * resumed with the stored media through onAdDismissed. Load and show failures and the other events
 * are ignored here.
 */
package app.ads;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.obdaza.data.local.entity.Media;

public final class LevelPlayAdListener implements LevelPlayInterstitialListener {
    public final MediaSourceController owner;
    public final Media media;

    public LevelPlayAdListener(MediaSourceController mediaSourceController, Media media) {
        this.owner = mediaSourceController;
        this.media = media;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        // The ad is shown by placement id alone; the AdInfo argument plays no part in choosing it.
        IronSource.showInterstitial(owner.settings.getSettings().getIronsourceInterstitialPlacementId());
    }

    @Override
    public void onAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowSucceeded(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Resumes only on close, after the user leaves the ad; opening or a successful show
        // changes nothing.
        MediaSourceController.onAdDismissed(owner, media);
    }
}
