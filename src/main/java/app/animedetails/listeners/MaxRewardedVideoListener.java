/*
 * AppLovin MAX rewarded-ad listener tied to one episode row. When the rewarded video completes, it
 * either plays the episode at the stored position or downloads it, as playAfterAd selects, and
 * then loads the next ad on the adapter's shared instance. Every other callback is empty, so a
 * failed load or display leads to neither playback nor download.
 */
package app.animedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import episodes.MediaItem2;

public final class MaxRewardedVideoListener implements MaxRewardedAdListener {

    public final EpisodeAdapter.OptionBinding holder;
    /**
     * True to play the episode after the ad, false to download it instead.
     */
    public final boolean playAfterAd;
    public final MediaItem2 item;
    public final int position;

    public MaxRewardedVideoListener(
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

    /**
     * Play or download is tied to the video completing, not to onUserRewarded, which does nothing
     * here.
     */
    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        boolean isFreeMode = playAfterAd;
        MediaItem2 item2 = (MediaItem2) item;

        EpisodeAdapter.OptionBinding holder2 = this.holder;

        if (isFreeMode) {
            holder2.playEpisode(item2, position);
        } else {
            EpisodeAdapter.downloadEpisode(holder2.adapter, item2);
        }

        holder2.adapter.maxRewardedAd.loadAd();
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
    }

    @Override
    public final void onUserRewarded(MaxAd maxAd, MaxReward reward) {
    }
}
