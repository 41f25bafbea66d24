/*
 * Opens a featured media item only after its rewarded video ends, by calling the holder's loader
 * that matches the type string. The type is fixed at construction, and every other ad event is
 * ignored.
 */
package app.episode.actions;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.Media;

public final class AppodealRewardCallback implements RewardedVideoCallbacks {
    public final FeaturedAdapter.FeaturedHolder parent;
    public final String type;
    public final Media media;

    public AppodealRewardCallback(
            Media media,
            String type,
            FeaturedAdapter.FeaturedHolder parent
    ) {
        this.parent = parent;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean isPrecache) { }

    @Override
    public void onRewardedVideoFailedToLoad() { }

    @Override
    public void onRewardedVideoShown() { }

    @Override
    public void onRewardedVideoShowFailed() { }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {
        // The type must be one of these four literal strings. For example, "serie" calls
        // onLoadSerie(media), while any other value, even "Movie" with a capital letter, throws
        // IllegalStateException inside the ad callback. A null type makes the string switch throw
        // NullPointerException.
        switch (type) {
            case "anime" -> this.parent.onLoadAnime(media);
            case "serie" -> this.parent.onLoadSerie(media);
            case "movie" -> this.parent.onLoadMovie(media);
            case "streaming" -> this.parent.onLoadStreaming(media);
            default -> throw new IllegalStateException("Unexpected value: " + this.type);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) { }

    @Override
    public void onRewardedVideoExpired() { }

    @Override
    public void onRewardedVideoClicked() { }
}
