/*
 * Connects a rewarded video ad to the series details screen: earning the reward triggers loading
 * the media sources for the stored history and media. Every other ad event has an empty handler,
 * so closing the ad, failing to show it or having no ad available loads nothing.
 */
package app.ui.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class RewardedAdListener implements LevelPlayRewardedVideoListener {

    public final SerieDetailsActivity activity;

    public final History history;

    public final Media media;

    public RewardedAdListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) { }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) { }

    @Override
    public final void onAdClosed(AdInfo adInfo) { }

    @Override
    public final void onAdOpened(AdInfo adInfo) { }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        int value = SerieDetailsActivity.DEFAULT_VALUE;
        // The history and media captured at construction are passed unchanged, so the load is for
        // the item chosen before the ad started.
        this.activity.loadMediaSources(this.history, this.media);
    }

    @Override
    public final void onAdShowFailed(IronSourceError ironSourceError, AdInfo adInfo) { }

    @Override
    public final void onAdUnavailable() { }
}
