/*
 * Bridges Appodeal's rewarded-video events to the movie details screen. The screen, flag and media
 * are fixed at construction. Only onRewardedVideoFinished acts: isRewarded picks between the
 * screen's playMedia and showDownloadsDialog for the same media. Every other callback does
 * nothing, including load failures, show failures and closing early.
 */
package app.moviedetails.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

/** Appodeal rewarded video of the movie details: a finished video plays the movie or opens its downloads. */
public final class AppodealRewardedCallbacks implements RewardedVideoCallbacks {
    public final MovieDetailsActivity activity;
    public final boolean isRewarded;
    public final Media media;

    public AppodealRewardedCallbacks(MovieDetailsActivity activity, boolean isRewarded, Media media) {
        this.activity = activity;
        this.isRewarded = isRewarded;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // True sends the finished video to playback and false to the downloads dialog; the reward
        // amount and name are not read.
        if (isRewarded) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
