/*
 * Turns a completed Wortise rewarded ad into playback for one of two targets, picked by the
 * constructor: a latest-episode row, or a featured title with its holder. play() dispatches on
 * whether featuredHolder is null. The featured path opens media through openTitle, with the type
 * kept in sourceName, and the episode path calls holder.playAfterReward. Only onRewardedCompleted
 * calls play(); load, show, click and dismissal events do nothing.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.wortise.ads.AdError;
import com.wortise.ads.rewarded.RewardedAd;
import com.wortise.ads.rewarded.models.Reward;

/** The Wortise rewarded ad of a locked latest episode: once it is completed the episode plays. */
public final class WortiseRewardListener implements RewardedAd.Listener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;
    /** The featured title unlocked by the ad (null for a latest episode), opened by its type. */
    public final com.obdaza.data.local.entity.Media media;
    /**
     * Non-null only from the featured constructor; play() uses its presence alone to choose the
     * target.
     */
    public final FeaturedAdapter.FeaturedHolder featuredHolder;

    public WortiseRewardListener(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
        this.media = null;
        this.featuredHolder = null;
    }

    /**
     * The type argument is stored in sourceName; holder and episode stay null and position 0, and
     * play() returns before reading them on this path.
     */
    public WortiseRewardListener(com.obdaza.data.local.entity.Media media, String type, FeaturedAdapter.FeaturedHolder featuredHolder) {
        this.holder = null;
        this.sourceName = type;
        this.episode = null;
        this.position = 0;
        this.media = media;
        this.featuredHolder = featuredHolder;
    }

    private void play() {
        if (featuredHolder != null) {
            featuredHolder.openTitle(media, sourceName);
            return;
        }
        holder.playAfterReward(sourceName, episode, position);
    }

    @Override public void onRewardedClicked(RewardedAd ad) {}
    @Override public void onRewardedCompleted(RewardedAd ad, Reward reward) { play(); }
    @Override public void onRewardedDismissed(RewardedAd ad) {}
    @Override public void onRewardedFailedToLoad(RewardedAd ad, AdError error) {}
    @Override public void onRewardedFailedToShow(RewardedAd ad, AdError error) {}
    @Override public void onRewardedImpression(RewardedAd ad) {}
    @Override public void onRewardedLoaded(RewardedAd ad) {}
    @Override public void onRewardedShown(RewardedAd ad) {}
}
