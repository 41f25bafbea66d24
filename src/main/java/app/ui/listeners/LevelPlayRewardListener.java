/*
 * IronSource LevelPlay rewarded-video listener. Once the user earns the reward, it either plays a
 * stream item in the detail view holder or starts that item's download, then requests the next
 * rewarded video. All other callbacks are empty.
 */
package app.ui.listeners;

import app.ui.listeners.AdPlaybackController.DetailViewHolder;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import episodes.MediaItem2;

public final class LevelPlayRewardListener implements LevelPlayRewardedVideoListener {

    public final DetailViewHolder host;
    /**
     * Chooses the outcome on reward: true plays the item at position, false downloads it through
     * the holder's outer controller.
     */
    public final boolean rewarded;
    public final MediaItem2 stream;
    public final int position;

    public LevelPlayRewardListener(DetailViewHolder host, boolean rewarded, MediaItem2 stream, int position) {
        this.host = host;
        this.rewarded = rewarded;
        this.stream = stream;
        this.position = position;
    }

    @Override public void onAdAvailable(AdInfo adInfo) {

    }

    @Override public void onAdClicked(Placement placement, AdInfo adInfo) {

    }

    @Override public void onAdClosed(AdInfo adInfo) {

    }

    @Override public void onAdOpened(AdInfo adInfo) {

    }

    @Override public void onAdRewarded(Placement placement, AdInfo adInfo) {
        DetailViewHolder host = this.host;
        var config = host.outer;
        if(rewarded)
            host.playItem(stream, position);
        else
            AdPlaybackController.startDownload(config, stream);
        // Requests a fresh rewarded video after the reward is handled, whichever branch ran.
        IronSource.loadRewardedVideo();
    }

    @Override public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {

    }

    @Override public void onAdUnavailable() {

    }
}
