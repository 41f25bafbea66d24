/*
 * Loads the media sources for the captured history and media once a rewarded video finishes; every
 * other ad event, including load and show failures, has an empty body, so sources load only after
 * a completed view.
 */
package app.ui.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

public final class SerieRewardListener implements RewardedVideoCallbacks {

    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieRewardListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name are ignored; finishing the video is enough to load the sources.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        int i = SerieDetailsActivity.DEFAULT_MODE;
        activity.loadMediaSources(history, media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean precache) {
    }

    /**
     * A failed show does not load the sources.
     */
    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

}
