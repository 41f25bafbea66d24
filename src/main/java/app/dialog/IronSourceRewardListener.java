/*
 * Connects an ironSource LevelPlay rewarded video to the stream flow. When the user earns the
 * reward, playback continues with the stored history and the next rewarded video is requested.
 * Closing, show failures and availability changes are all ignored. A user who closes the ad before
 * the reward therefore does not resume from here.
 */
package app.dialog;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.obdaza.data.local.entity.History;

public final class IronSourceRewardListener implements LevelPlayRewardedVideoListener {
    public final StreamResolver.ResolverListener owner;

    public final History history;

    public IronSourceRewardListener(StreamResolver.ResolverListener owner, History history) {
        this.owner = owner;
        this.history = history;
    }

    @Override
    public final void onAdAvailable(AdInfo info) {
    }

    @Override
    public final void onAdUnavailable() {
    }

    @Override
    public final void onAdOpened(AdInfo info) {
    }

    @Override
    public final void onAdShowFailed(IronSourceError error, AdInfo info) {
    }

    @Override
    public final void onAdClicked(Placement placement, AdInfo info) {
    }

    @Override
    public final void onAdRewarded(Placement placement, AdInfo info) {
        this.owner.continueAfterAd(this.history);
        // Requests the next rewarded video through the static IronSource API, after playback has
        // already been handed off.
        IronSource.loadRewardedVideo();
    }

    @Override
    public final void onAdClosed(AdInfo info) {
    }
}
