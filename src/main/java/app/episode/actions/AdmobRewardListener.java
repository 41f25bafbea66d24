/*
 * Waits for AdMob to report an earned reward, then has the cell's holder play the stored episode;
 * the holder, source name, episode and position are fixed at construction.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/** The AdMob rewarded ad of a locked latest episode: once the reward is earned the episode plays. */
public final class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;

    public AdmobRewardListener(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
    }

    private void play() {
        // playAfterReward plays a "serie" source at its position and anything else as media.
        holder.playAfterReward(sourceName, episode, position);
    }

    @Override public void onUserEarnedReward(RewardItem rewardItem) { play(); }
}
