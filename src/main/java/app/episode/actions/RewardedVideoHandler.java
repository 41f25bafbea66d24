/*
 * Rewarded video callbacks for the episode details flow, where only a finished video has an
 * effect: it starts the stored episode through its owner. Closing, failing or expiring the ad
 * leaves the episode unstarted.
 */
package app.episode.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class RewardedVideoHandler
        implements RewardedVideoCallbacks {
    public final EpisodeDetailsController.EpisodeDetailsHolder owner;
    public final LatestEpisodes episode;

    public RewardedVideoHandler(EpisodeDetailsController.EpisodeDetailsHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoFinished(double d, String str) {
        // The reward amount and name passed in are not checked, so any finished video starts the
        // episode.
        this.owner.startEpisode(this.episode);
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }
}
