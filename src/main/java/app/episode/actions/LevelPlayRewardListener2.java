/*
 * Rewarded video listener that opens a featured media item once the viewer earns the reward. The
 * type string given at construction picks which of the holder's open methods receives the media.
 * Every other callback is empty, so closing the ad or failing to show it opens nothing.
 */
package app.episode.actions;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.local.entity.Media;

public final class LevelPlayRewardListener2 implements LevelPlayRewardedVideoListener {
    public final FeaturedAdapter.FeaturedHolder parent;
    public final String type;
    public final Media media;

    public LevelPlayRewardListener2(Media media,
                                    String type,
                                    FeaturedAdapter.FeaturedHolder parent) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }


    @Override
    public final void onAdClicked(Placement placement,
                                  AdInfo adInfo) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo adInfo) {
        String str = this.type;
        // Calling getClass() on the type makes a null type throw NullPointerException before the
        // switch is reached.
        str.getClass();
        Media rewardMedia = this.media;
        FeaturedAdapter.FeaturedHolder rewardParent = this.parent;
        // Matching is exact and case-sensitive. For example, "movie" calls openMovie, while
        // "Movie" falls through to the default branch.
        switch (str) {
            case "movie":
                rewardParent.openMovie(rewardMedia);
                return;
            case "serie":
                rewardParent.openSerie(rewardMedia);
                return;
            case "streaming":
                rewardParent.openStreaming(rewardMedia);
                return;
            case "anime":
                rewardParent.openAnime(rewardMedia);
                return;
            default:
                // An unknown type throws from inside the ad SDK callback instead of being ignored.
                throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
    }

    @Override
    public final void onAdOpened(AdInfo adInfo) {
    }

    @Override
    public final void onAdClosed(AdInfo adInfo) {
    }

    @Override
    public final void onAdAvailable(AdInfo adInfo) {
    }

    @Override
    public final void onAdUnavailable() {
    }
}
