/*
 * Connects a Wortise rewarded ad to the movie details screen. Only onRewardedCompleted acts,
 * sending the stored media to playMedia when isRewarded is true and to showDownloadsDialog
 * otherwise. Load, show, impression, click and dismiss events are all ignored, so a dismissed or
 * failed ad starts neither action.
 */
package app.moviedetails.dialogs;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** Wortise rewarded ad of the movie details: the reward plays the movie or opens its downloads. */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final MovieDetailsActivity activity;
    public final boolean isRewarded;
    public final Media media;

    public WortiseRewardListener(MovieDetailsActivity activity, boolean isRewarded, Media media) {
        this.activity = activity;
        this.isRewarded = isRewarded;
        this.media = media;
    }

    @Override
    public void onRewardedClicked(RewardedAd ad) {
    }

    @Override
    public void onRewardedCompleted(RewardedAd ad, Reward reward) {
        // The Reward value is not read, so any completed reward leads to the same action.
        if (isRewarded) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onRewardedDismissed(RewardedAd ad) {
    }

    @Override
    public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedFailedToShow(RewardedAd ad, AdError error) {
    }

    @Override
    public void onRewardedImpression(RewardedAd ad) {
    }

    @Override
    public void onRewardedLoaded(RewardedAd ad) {
    }

    @Override
    public void onRewardedShown(RewardedAd ad) {
    }
}
