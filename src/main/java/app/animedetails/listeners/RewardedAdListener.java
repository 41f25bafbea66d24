/*
 * Starts the episode source fetch for the stored history and media only when the user watches a
 * rewarded video to the end. Closing the video, expiry, load or show failures and every other
 * callback do nothing, so the fetch is skipped in those cases.
 */
package app.animedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

public final class RewardedAdListener implements RewardedVideoCallbacks {
    public final AnimeDetailsActivity activity;
    public final History history;
    public final Media media;

    public RewardedAdListener(AnimeDetailsActivity animeDetailsActivity, History history, Media media) {
        this.activity = animeDetailsActivity;
        this.history = history;
        this.media = media;
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean z) {
    }

    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    /**
     * The reward amount and name are ignored; finishing the video is all that counts.
     */
    @Override
    public final void onRewardedVideoFinished(double amount, String name) {
        int i = AnimeDetailsActivity.DEFAULT_VALUE;
        this.activity.fetchEpisodeSources(this.history, this.media);
    }

    @Override
    public final void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }

    @Override
    public final void onRewardedVideoShown() {
    }
}
