/*
 * Reacts to a rewarded ad's lifecycle for one episode, and only dismissal does anything. On
 * dismissal it requests the next ad on the fragment's shared rewardedAd and opens the stored
 * episode. All other callbacks are no-ops, so a failure to load or show the ad never opens the
 * episode through this listener.
 */
package app.episode.actions;

import androidx.annotation.NonNull;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

public final class AnimeRewardListener implements RewardedAd.Listener {

    /**
     * Episode actions object; its fragment owns the rewardedAd that is reloaded on dismissal, and
     * it provides openEpisode.
     */
    public final AnimeDetailsFragment.AnimeActions holder;
    public final LatestEpisodes episodes;

    public AnimeRewardListener(AnimeDetailsFragment.AnimeActions holder,
                        LatestEpisodes episodes) {
        this.holder = holder;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd rewardedAd) {
        // intentionally empty
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd rewardedAd, @NonNull Reward reward) {
        // intentionally empty
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd rewardedAd) {
        // The next ad is requested before the episode opens, so one is loading for the following
        // tap. The episode opens on every dismissal, because the completion and reward callbacks
        // above are ignored.
        holder.fragment.rewardedAd.loadAd();
        holder.openEpisode(episodes);
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd rewardedAd,
                                       @NonNull AdError adError) {
        // intentionally empty
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd rewardedAd,
                                       @NonNull AdError adError) {
        // intentionally empty
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd rewardedAd) {
        // intentionally empty
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd rewardedAd) {
        // intentionally empty
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd rewardedAd) {
        // intentionally empty
    }
}
