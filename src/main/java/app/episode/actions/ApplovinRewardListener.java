/*
 * Listens to an AppLovin MAX rewarded ad and unlocks content only from onUserRewarded: either a
 * latest episode through its cell holder or a featured title through its featured holder. Each
 * constructor sets one target and leaves the other side null, and play() picks between them by
 * featuredHolder. Every other ad event is ignored.
 */
package app.episode.actions;

import com.obdaza.data.model.episode.LatestEpisodes;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

/** The AppLovin MAX rewarded ad of a locked latest episode: once the user is rewarded the episode plays. */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final EpisodeAdapter.EpisodeItemHolder holder;
    public final String sourceName;
    public final LatestEpisodes episode;
    public final int position;
    /** The featured title unlocked by the ad (null for a latest episode), opened by its type. */
    public final com.obdaza.data.local.entity.Media media;
    public final FeaturedAdapter.FeaturedHolder featuredHolder;

    /**
     * Latest-episode form: media and featuredHolder stay null, so play() takes the episode path.
     */
    public ApplovinRewardListener(EpisodeAdapter.EpisodeItemHolder holder, String sourceName, LatestEpisodes episode, int position) {
        this.holder = holder;
        this.sourceName = sourceName;
        this.episode = episode;
        this.position = position;
        this.media = null;
        this.featuredHolder = null;
    }

    /**
     * Featured form: type is stored in sourceName and passed to openTitle; holder and episode stay
     * null.
     */
    public ApplovinRewardListener(com.obdaza.data.local.entity.Media media, String type, FeaturedAdapter.FeaturedHolder featuredHolder) {
        this.holder = null;
        this.sourceName = type;
        this.episode = null;
        this.position = 0;
        this.media = media;
        this.featuredHolder = featuredHolder;
    }

    private void play() {
        // featuredHolder is checked first because holder is null in the featured form and would be
        // dereferenced below.
        if (featuredHolder != null) {
            featuredHolder.openTitle(media, sourceName);
            return;
        }
        holder.playAfterReward(sourceName, episode, position);
    }

    @Override public void onRewardedVideoStarted(MaxAd ad) {}
    @Override public void onRewardedVideoCompleted(MaxAd ad) {}
    @Override public void onUserRewarded(MaxAd ad, MaxReward reward) { play(); }
    @Override public void onAdLoaded(MaxAd ad) {}
    @Override public void onAdDisplayed(MaxAd ad) {}
    @Override public void onAdHidden(MaxAd ad) {}
    @Override public void onAdClicked(MaxAd ad) {}
    @Override public void onAdLoadFailed(String adUnitId, MaxError error) {}
    @Override public void onAdDisplayFailed(MaxAd ad, MaxError error) {}
}
