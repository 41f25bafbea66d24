/*
 * Resumes the episode flow after an IronSource LevelPlay rewarded video, acting only in
 * onAdRewarded. The availability, open, click, close and show-failure callbacks are empty, so a
 * video that fails to show, or is closed without a reward, leaves the flow stopped. Which
 * continuation runs depends only on the grantReward flag fixed at construction.
 */
package app.animedetails.listeners;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

import episodes.MediaItem2;

/**
 * IronSource LevelPlay reward listener.
 * Only the "rewarded" callback continues the flow; closing the ad does nothing.
 */
public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

    /**
     * Binding that supplies both continuations: its own playRewarded, and its outer selector for
     * the fallback.
     */
    public final EpisodeLinkSelector.OptionBinding callbackHolder;
    public final boolean grantReward;
    public final MediaItem2 item;
    public final int position;

    public LevelPlayRewardListener(EpisodeLinkSelector.OptionBinding callbackHolder,
                                   boolean grantReward,
                                   MediaItem2 item,
                                   int position) {
        this.callbackHolder = callbackHolder;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {

    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {

    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {

    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        if (grantReward) {
            // The ad was fully completed — grant the reward now.
            callbackHolder.playRewarded(item, position);
        } else {
            // With grantReward false, even a granted reward leads only to the fallback path, which
            // receives the item but not the position.
            EpisodeLinkSelector.playFallback(callbackHolder.outer, item);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override
    public final void onAdUnavailable() {

    }
}
