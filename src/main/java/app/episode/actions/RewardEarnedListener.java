/*
 * Once the user earns a rewarded ad's reward, plays the episode it was held for. Type "serie" goes
 * to playSerieEpisode with the stored position; any other type, including "anime", goes to
 * playAnimeEpisode.
 */
package app.episode.actions;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.obdaza.data.model.episode.LatestEpisodes;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final EpisodeListAdapter.EpisodeViewHolder owner;
    public final LatestEpisodes episode;
    public final int position;
    public final String type;

    public RewardEarnedListener(EpisodeListAdapter.EpisodeViewHolder episodeViewHolder, String str, LatestEpisodes latestEpisodes, int i) {
        this.owner = episodeViewHolder;
        this.type = str;
        this.episode = latestEpisodes;
        this.position = i;
    }

    public final void onUserEarnedReward(RewardItem rewardItem) {
        EpisodeListAdapter.EpisodeViewHolder episodeViewHolder = this.owner;
        episodeViewHolder.getClass();
        // equals is called on type, so type must not be null, and the match is case-sensitive.
        if (this.type.equals("serie")) {
            episodeViewHolder.playSerieEpisode(this.episode, this.position);
        } else {
            episodeViewHolder.playAnimeEpisode(this.episode);
        }
    }
}
