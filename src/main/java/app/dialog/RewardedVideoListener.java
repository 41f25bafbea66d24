/*
 * Handles rewarded-video callbacks where only the finished event acts, by reporting the stored
 * history to the host's onRewardCompleted. Load, show, click, close and expiry events are ignored,
 * so a closed or failed video grants nothing.
 */
package app.dialog;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.obdaza.data.local.entity.History;

public final class RewardedVideoListener implements RewardedVideoCallbacks {
    public final History history;
    public final StreamResolver.ResolverListener host;
    public RewardedVideoListener(StreamResolver.ResolverListener host, History history){
        this.host = host;
        this.history = history;
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {

    }

    @Override
    public final void onRewardedVideoFailedToLoad() {

    }

    @Override
    public final void onRewardedVideoShown() {

    }

    @Override
    public final void onRewardedVideoShowFailed() {

    }

    @Override
    public final void onRewardedVideoFinished(double amount, String name) {

        // The amount and name from the ad network are not used; the reward is always the stored
        // history.
        host.onRewardCompleted(history);
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoExpired() {

    }

    @Override
    public final void onRewardedVideoClicked() {

    }

}
