/*
 * Plays a locked latest episode once its Appodeal rewarded video finishes, passing the stored
 * source name, episode and position to the cell holder's playAfterReward; all other video events
 * are ignored.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.appodeal.ads.RewardedVideoCallbacks;

/** The Appodeal rewarded video of a locked latest episode: once it finishes the episode plays. */
public final class AppodealRewardCallbacks implements RewardedVideoCallbacks {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;

    public AppodealRewardCallbacks(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
    }

    private void play() {
        holder.playAfterReward(sourceName, episode, position);
    }

    @Override public void onRewardedVideoLoaded(boolean isPrecache) {}
    @Override public void onRewardedVideoFailedToLoad() {}
    @Override public void onRewardedVideoShown() {}
    @Override public void onRewardedVideoShowFailed() {}
    /**
     * The reward amount and name are not read; finishing the video alone starts playback.
     */
    @Override public void onRewardedVideoFinished(double amount, String name) { play(); }
    /**
     * Closing starts nothing; playback comes only from onRewardedVideoFinished.
     */
    @Override public void onRewardedVideoClosed(boolean finished) {}
    @Override public void onRewardedVideoExpired() {}
    @Override public void onRewardedVideoClicked() {}
}
