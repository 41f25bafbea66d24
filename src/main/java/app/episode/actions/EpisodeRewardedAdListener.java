/*
 * Ties one rewarded ad showing to one episode. When the user dismisses the ad, the outer adapter's
 * shared rewarded ad starts loading again and the episode plays at its stored index. Loading,
 * showing, clicks and completion are ignored, so playback follows dismissal rather than the earned
 * reward.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class EpisodeRewardedAdListener implements RewardedAd.Listener {
    public final EpisodeAdapter.RewardedAdHandler parent;
    public final LatestEpisodes episode;
    public final int index;

    public EpisodeRewardedAdListener(EpisodeAdapter.RewardedAdHandler parent, LatestEpisodes episode, int index) {
        this.parent = parent;
        this.episode = episode;
        this.index = index;
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ra) { }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ra, @NonNull AdError err) { }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ra) { }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ra) { }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ra, @NonNull AdError err) { }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ra) { }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ra) {
        // The reload runs before playback so the single shared rewarded ad is loading again for
        // the next episode request.
        this.parent.outer.rewardedAd.loadAd();
        this.parent.playEpisode(this.episode, this.index);
    }

    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ra, @NonNull Reward rw) { }
}
