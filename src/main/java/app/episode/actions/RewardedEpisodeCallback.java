/*
 * Listens for rewarded video events and acts on only one of them. When the video finishes, it
 * hands the stored episode and position back to its parent handler. Every other callback,
 * including load or show failures and closing, does nothing.
 */
package app.episode.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.model.episode.LatestEpisodes;

/**
 * Rewarded video callback that continues with the episode once the video has finished.
 */
public final class RewardedEpisodeCallback implements RewardedVideoCallbacks {

    public final EpisodeAdapter.RewardedAdHandler parent;
    public final int position;
    public final LatestEpisodes episode;

    public RewardedEpisodeCallback(EpisodeAdapter.RewardedAdHandler parent, LatestEpisodes episode, int position) {
        this.parent = parent;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onRewardedVideoLoaded(boolean precache) {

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
        // The reward amount and name are ignored; the continuation depends only on the episode and
        // position captured at construction.
        parent.continueWithEpisode(episode, position);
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
