/*
 * Rewarded-ad listener that opens one stored episode when the rewarded video completes. Every
 * other ad event is ignored, including the reward callback and load or display failures. Because
 * only completion triggers the action, an ad that fails to load or display never opens the episode
 * through this listener.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class RewardedVideoListener implements MaxRewardedAdListener {

    public final AnimeDetailsFragment.AnimeActions actions;
    public final LatestEpisodes episode;

    public RewardedVideoListener(AnimeDetailsFragment.AnimeActions actions,
                                 LatestEpisodes episode) {
        this.actions = actions;
        this.episode = episode;
    }

    @Override public void onAdLoaded(MaxAd maxAd) {}
    @Override public void onAdDisplayed(MaxAd maxAd) {}
    @Override public void onAdHidden(MaxAd maxAd) {}
    @Override public void onAdClicked(MaxAd maxAd) {}
    @Override public void onAdLoadFailed(String s, MaxError maxError) {}
    @Override public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {}
    @Override public void onRewardedVideoStarted(MaxAd maxAd) {}

    @Override
    public void onUserRewarded(@NonNull MaxAd maxAd, @NonNull MaxReward maxReward) {}

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // Opening happens on video completion rather than in onUserRewarded, so it does not depend
        // on the reward callback firing.
        actions.openEpisode(episode);
    }
}
