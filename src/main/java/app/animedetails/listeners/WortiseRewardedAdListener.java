/*
 * Wortise rewarded-ad listener tied to one episode row. Its work happens on dismissal rather than
 * on reward: the adapter's shared ad is reloaded, then the episode is played at the stored
 * position or downloaded, as playAfterAd selects. Every other callback, including failures to load
 * or show, is empty.
 */
package app.animedetails.listeners;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.MediaItem2;

public final class WortiseRewardedAdListener implements RewardedAd.Listener {

    public final EpisodeAdapter.OptionBinding holder;
    public final boolean playAfterAd;
    public final MediaItem2 item;
    public final int position;

    public WortiseRewardedAdListener(
            EpisodeAdapter.OptionBinding holder,
            boolean playAfterAd,
            MediaItem2 item,
            int position
    ) {
        this.holder = holder;
        this.playAfterAd = playAfterAd;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onRewardedShown(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedDismissed(@NonNull RewardedAd ad) {
        // The reload starts before the action runs, so it is requested even if playing or
        // downloading throws.
        holder.adapter.wortiseRewardedAd.loadAd();
        boolean play = playAfterAd;
        MediaItem2 mediaItem = item;
        if (play) {
            holder.playEpisode(mediaItem, position);
        } else {
            EpisodeAdapter.downloadEpisode(holder.adapter, mediaItem);
        }
    }

    /**
     * Completing the reward triggers nothing; a dismissal after any amount of viewing leads to the
     * action.
     */
    @Override
    public final void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public final void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public final void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public final void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }
}
