/*
 * A rewarded-ad listener for the series details screen. Every callback is empty except completion
 * of the rewarded video. That callback loads media sources for the stored history and media, then
 * requests the next rewarded ad. So within this listener, sources are loaded only after a
 * completed video, not on display, reward, failure or hide.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardedAdListener implements MaxRewardedAdListener {
    public final SerieDetailsActivity activity;
    /**
     * Captured at construction, so every completion loads sources for the same history and media.
     */
    public final History history;
    public final Media media;

    public SerieRewardedAdListener(SerieDetailsActivity serieDetailsActivity, History history, Media media) {
        this.activity = serieDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdHidden(MaxAd maxAd) {
    }

    /**
     * A failed load does nothing here. A new ad is requested only after a completed video.
     */
    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoadFailed(String str, MaxError maxError) {
    }

    @Override // com.applovin.mediation.MaxAdListener
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoCompleted(MaxAd maxAd) {
        int mode = SerieDetailsActivity.DEFAULT_MODE;
        SerieDetailsActivity serieDetailsActivity = this.activity;
        // Sources are loaded first and the ad is reloaded afterwards, so the next rewarded ad is
        // ready for the following play.
        serieDetailsActivity.loadMediaSources(this.history, this.media);
        serieDetailsActivity.rewardedAd.loadAd();
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override // com.applovin.mediation.MaxRewardedAdListener
    public final void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }
}
