/*
 * AppLovin MAX rewarded-ad listener that acts only when the rewarded video completes; all other
 * callbacks are empty. On completion it reloads the outer controller's MAX ad. It then plays the
 * item at the stored position or starts its download, depending on the rewarded flag.
 */
package app.ui.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.MediaItem2;
import app.ui.listeners.AdPlaybackController.DetailViewHolder;

public final class MaxRewardedCallback implements MaxRewardedAdListener {
    public final MediaItem2 item;
    /**
     * Picks the action after the video: true plays the item, false downloads it.
     */
    public final boolean rewarded;
    public final DetailViewHolder owner;
    public final int position;

    public MaxRewardedCallback(DetailViewHolder owner, boolean rewarded, MediaItem2 m, int position) {
        this.owner = owner;
        this.rewarded = rewarded;
        this.item = m;
        this.position = position;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {

    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // The reload is requested before the action. onUserRewarded is unused, so completing the
        // video is enough to trigger the action.
        owner.outer.maxRewardedAd.loadAd();
        if (rewarded) {
            owner.playItem(item, position);
        } else {
            AdPlaybackController.startDownload(owner.outer, item);
        }
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {

    }
}
