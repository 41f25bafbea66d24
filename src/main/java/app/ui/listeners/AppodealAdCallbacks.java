/*
 * Receives Appodeal rewarded-video and interstitial callbacks for one owner and one content item,
 * and three callbacks act. A rewarded video watched to the end plays the episode. A loaded
 * interstitial is shown at once, and closing it starts playback of the media. The owner and
 * episode fields are untyped, so each acting callback casts them: the rewarded path needs an
 * EpisodeDetailsActivity with a LatestEpisodes, and the interstitial path needs a LiveTvAdapter
 * with a Media.
 */
package app.ui.listeners;

import android.os.Parcelable;

import app.ads.LiveTvAdapter;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;
import com.obdaza.ui.player.activities.EasyPlexMainPlayer;
import com.obdaza.ui.seriedetails.EpisodeDetailsActivity;

public final class AppodealAdCallbacks implements RewardedVideoCallbacks, InterstitialCallbacks {

    /**
     * Either an EpisodeDetailsActivity or a LiveTvAdapter, matching the callback set this instance
     * is registered for.
     */
    public final Object owner;
    public final Parcelable episode;

    public AppodealAdCallbacks(Object owner, Parcelable episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override public void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override public void onRewardedVideoFailedToLoad() {

    }

    @Override public void onRewardedVideoShown() {

    }

    @Override public void onRewardedVideoShowFailed() {

    }

    /**
     * Playback starts only once the video finishes; the reward amount and name are ignored.
     */
    @Override public void onRewardedVideoFinished(double amount, String name) {
        int i = EpisodeDetailsActivity.REQUEST_CODE;
        ((EpisodeDetailsActivity) owner).playEpisode((LatestEpisodes) episode);
    }

    @Override public void onRewardedVideoClosed(boolean finished) {

    }

    @Override public void onRewardedVideoExpired() {

    }

    @Override public void onRewardedVideoClicked() {

    }

    @Override public void onInterstitialLoaded(boolean isPrecache) {
        // Shows the interstitial as soon as it loads, using the adapter's context cast to
        // EasyPlexMainPlayer and passing the ad-type value 3 as is.
        Appodeal.show((EasyPlexMainPlayer) ((LiveTvAdapter) owner).context, 3);
    }

    @Override public void onInterstitialFailedToLoad() {

    }

    @Override public void onInterstitialShown() {

    }

    @Override public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override public void onInterstitialClosed() {
        // Playback starts only after the interstitial closes; the failure callbacks are empty, so
        // a failed load or show never reaches this line.
        LiveTvAdapter.startPlayback((LiveTvAdapter) owner, (Media) episode);
    }

    @Override public void onInterstitialExpired() {

    }
}
