/*
 * Bridges a Vungle rewarded ad to the episode list. The row, source name, episode and position
 * captured at construction go unchanged to holder.playAfterReward. Only onAdRewarded makes that
 * call; every other ad event, errors and ends without a reward included, does nothing, so the
 * episode then stays unplayed.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/** The Vungle rewarded ad of a locked latest episode: once it rewards the episode plays. */
public final class VunglePlayCallback implements PlayAdCallback {
    /**
     * The list row whose playAfterReward starts the episode; it is read only when the reward
     * arrives, not at construction.
     */
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;

    public VunglePlayCallback(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
    }

    private void play() {
        holder.playAfterReward(sourceName, episode, position);
    }

    @Override public void creativeId(String creativeId) {}
    @Override public void onAdStart(String placementId) {}
    @Override public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {}
    @Override public void onAdEnd(String placementId) {}
    @Override public void onAdClick(String placementId) {}
    @Override public void onAdRewarded(String placementId) { play(); }
    @Override public void onAdLeftApplication(String placementId) {}
    @Override public void onError(String placementId, VungleException exception) {}
    @Override public void onAdViewed(String placementId) {}
}
