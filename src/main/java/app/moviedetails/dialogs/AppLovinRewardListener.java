/*
 * Reacts to a MAX rewarded ad on the movie details screen: only the completion callback acts,
 * running the chosen action for media and then asking activity.maxRewardedAd to load the next ad.
 * Every other callback is empty, so load or display failures do nothing here.
 */
package app.moviedetails.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/**
 * MAX rewarded ad of the movie details: once the video completes, plays the movie (rewarded) or
 * opens its downloads dialog, then loads the next rewarded ad.
 */
public final class AppLovinRewardListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    /**
     * True plays the media after the ad, false opens its downloads dialog.
     */
    public final boolean isRewarded;
    public final Media media;

    public AppLovinRewardListener(MovieDetailsActivity activity, boolean isRewarded, Media media) {
        this.activity = activity;
        this.isRewarded = isRewarded;
        this.media = media;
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
    public void onRewardedVideoCompleted(MaxAd ad) {
        if (isRewarded) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
        // Loaded right after use, whichever branch ran, so a later tap can find an ad ready.
        activity.maxRewardedAd.loadAd();
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
