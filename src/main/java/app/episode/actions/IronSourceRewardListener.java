/*
 * Bridges a LevelPlay rewarded-video ad to a locked latest episode. The listener keeps the cell
 * holder, source name, episode and position, and passes them to the holder's playAfterReward only
 * when the reward callback fires.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;

/** The IronSource rewarded video of a locked latest episode: once it rewards the episode plays. */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;

    public IronSourceRewardListener(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
    }

    /**
     * Every path that unlocks playback goes through here, so the holder gets back the same three
     * values the constructor stored.
     */
    private void play() {
        holder.playAfterReward(sourceName, episode, position);
    }

    /**
     * Availability, open, show failure, click and close do nothing, so closing the ad or failing
     * to show it without a reward leaves the episode locked.
     */
    @Override public void onAdAvailable(AdInfo adInfo) {}
    @Override public void onAdUnavailable() {}
    @Override public void onAdOpened(AdInfo adInfo) {}
    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {}
    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {}
    @Override public void onAdRewarded(Placement placement, AdInfo adInfo) { play(); }
    @Override public void onAdClosed(AdInfo adInfo) {}
}
