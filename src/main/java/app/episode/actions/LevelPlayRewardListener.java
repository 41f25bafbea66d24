/*
 * Plays one episode once the rewarded-video SDK reports that the reward was earned, then asks the
 * SDK to load the next rewarded video. All other ad events are ignored, so closing the ad without
 * earning the reward plays nothing.
 */
package app.episode.actions;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {
    public final EpisodeAdapter.RewardedAdHandler parent;
    public final LatestEpisodes episode;
    public final int index;

    public LevelPlayRewardListener(EpisodeAdapter.RewardedAdHandler parent, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdAvailable(AdInfo adinfo) { }

    @Override
    public void onAdUnavailable() { }

    @Override
    public void onAdOpened(AdInfo adinfo) { }

    @Override
    public void onAdShowFailed(IronSourceError err, AdInfo adinfo) { }

    @Override
    public void onAdClicked(Placement place, AdInfo adinfo) { }

    @Override
    public void onAdRewarded(Placement place, AdInfo adinfo) {
        // Playback starts first, and the reload then goes through the SDK's static entry point
        // rather than through parent.
        this.parent.playEpisode(this.episode, this.index);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void onAdClosed(AdInfo adinfo) { }
}
