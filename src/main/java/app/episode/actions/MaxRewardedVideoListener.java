/*
 * Plays one episode at its stored index when the rewarded video reports completion. Every other ad
 * callback is left empty, including the separate user-reward callback.
 */
package app.episode.actions;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class MaxRewardedVideoListener implements MaxRewardedAdListener {
    /**
     * parent supplies playEpisode, and episode and index are fixed at construction, so each
     * listener serves a single episode request.
     */
    public final EpisodeAdapter.RewardedAdHandler parent;
    public final LatestEpisodes episode;
    public final int index;

    public MaxRewardedVideoListener(EpisodeAdapter.RewardedAdHandler parent, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd adunit) { }

    @Override
    public void onAdDisplayed(MaxAd adunit) { }

    @Override
    public void onAdHidden(MaxAd adunit) { }

    @Override
    public void onAdClicked(MaxAd adunit) { }

    @Override
    public void onAdLoadFailed(String adunit, MaxError err) { }

    @Override
    public void onAdDisplayFailed(MaxAd adunit, MaxError err) { }

    @Override
    public void onRewardedVideoStarted(MaxAd adunit) { }

    @Override
    public void onRewardedVideoCompleted(MaxAd adunit) {
        // Completion, not onUserRewarded, triggers playback, so the episode plays whenever the
        // video runs to its end.
        this.parent.playEpisode(this.episode, this.index);
    }

    @Override
    public void onUserRewarded(MaxAd adunit, MaxReward rw) { }
}
