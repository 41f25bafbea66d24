/*
 * Wortise rewarded-ad listener that acts only when the ad is dismissed; every other callback is
 * empty. On dismiss it asks the outer controller's Wortise ad to load again. It then either plays
 * the item at the stored position or starts its download, as the playAfterAd flag given at
 * construction decides.
 */
package app.ui.listeners;

import androidx.annotation.NonNull;

import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

import episodes.MediaItem2;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;

public final class AdDismissListener implements RewardedAd.Listener {
    public final MediaItem2 item;
    /**
     * True plays the item after the ad; false downloads it.
     */
    public final boolean playAfterAd;
    public final DetailViewHolder owner;
    public final int position;

    public AdDismissListener(DetailViewHolder owner, boolean playAfterAd, MediaItem2 item, int position) {
            this.owner = owner;
            this.playAfterAd = playAfterAd;
            this.item = item;
            this.position = position;
    }

    @Override
    public void onRewardedLoaded(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedShown(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToShow(@NonNull RewardedAd ad, @NonNull AdError error) {
    }

    @Override
    public void onRewardedCompleted(@NonNull RewardedAd ad, @NonNull Reward reward) {
    }

    @Override
    public void onRewardedImpression(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedClicked(@NonNull RewardedAd ad) {
    }

    @Override
    public void onRewardedDismissed(@NonNull RewardedAd ad) {
        // No reward state is checked, so the action runs on any dismissal, even if
        // onRewardedCompleted never fired. The reload is requested first, in either case.
        owner.outer.wortiseRewardedAd.loadAd();
        if (playAfterAd) {
            owner.playItem(item, position);
        } else {
            AdPlaybackController.startDownload(owner.outer, item);
        }

    }
}
