/*
 * Plays a latest episode once the AdMob rewarded ad reports the reward as earned, handing the
 * handler's playEpisode the episode and position kept from when the ad was shown.
 */
package app.episode.actions;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.model.episode.LatestEpisodes;

/** The AdMob reward of the "watch ad to play" button: once earned, the episode plays. */
public final class EpisodeRewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeAdapter.RewardedAdHandler holder;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeRewardEarnedListener(EpisodeAdapter.RewardedAdHandler holder, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Closing the ad without earning never reaches this method, so the episode does not play.
        holder.playEpisode(episode, position);
    }
}
