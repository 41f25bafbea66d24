/*
 * Connects an IronSource LevelPlay rewarded-video listener to the movie details screen. Only
 * onAdRewarded acts: it passes the stored media to the screen's playMedia when isRewarded is true,
 * and to showDownloadsDialog otherwise. Availability changes, opening, clicks, closing and show
 * failures all do nothing, so a viewer who closes the video before the reward gets neither action.
 */
package app.moviedetails.dialogs;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/** IronSource rewarded video of the movie details: the reward plays the movie or opens its downloads. */
public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final MovieDetailsActivity activity;
    public final boolean isRewarded;
    public final Media media;

    public IronSourceRewardListener(MovieDetailsActivity activity, boolean isRewarded, Media media) {
        this.activity = activity;
        this.isRewarded = isRewarded;
        this.media = media;
    }

    @Override
    public void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public void onAdUnavailable() {
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo adInfo) {
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo adInfo) {
        // The reward's placement and ad info are not consulted; only the flag set at construction
        // picks the action.
        if (isRewarded) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
    }
}
