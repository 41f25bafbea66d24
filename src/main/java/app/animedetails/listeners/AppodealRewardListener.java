/*
 * Bridges an Appodeal rewarded video back into the episode flow. Only onRewardedVideoFinished
 * acts; every other callback is empty, so a video that is closed, fails or expires continues
 * nothing. The grantReward flag, fixed at construction, decides which of two continuations runs.
 */
package app.animedetails.listeners;

import com.appodeal.ads.RewardedVideoCallbacks;

import episodes.MediaItem2;

/**
 * Appodeal reward-video callbacks — continues the flow when the video finishes.
 */
public final class AppodealRewardListener implements RewardedVideoCallbacks {

    /**
     * Binding whose playRewarded resumes playback and whose outer selector is handed to
     * playFallback.
     */
    public final EpisodeLinkSelector.OptionBinding callbackHolder;
    public final boolean grantReward;
    public final MediaItem2 item;
    public final int position;

    public AppodealRewardListener(EpisodeLinkSelector.OptionBinding callbackHolder,
                                  boolean grantReward,
                                  MediaItem2 item,
                                  int position) {
        this.callbackHolder = callbackHolder;
        this.grantReward = grantReward;
        this.item = item;
        this.position = position;
    }

    // ── Appodeal reward video callbacks ───────────────────────────────────────
    @Override
    public final void onRewardedVideoExpired() {
    }

    @Override
    public final void onRewardedVideoLoaded(boolean isPrecache) {
    }

    @Override
    public final void onRewardedVideoShown() {
    }

    @Override
    public final void onRewardedVideoClicked() {
    }

    @Override
    public final void onRewardedVideoClosed(boolean finished) {
    }

    @Override
    public final void onRewardedVideoFailedToLoad() {
    }

    @Override
    public final void onRewardedVideoFinished(double amount, String reward) {
        // When grantReward is true, playback resumes through the binding with the saved item and
        // position. When it is false, the position is ignored and the item goes to the static
        // fallback on the outer selector. The amount and reward label from Appodeal are never
        // read.
        if (grantReward) {
            callbackHolder.playRewarded(item, position);
        } else {
            EpisodeLinkSelector.playFallback(callbackHolder.outer, item);
        }
    }

    @Override
    public final void onRewardedVideoShowFailed() {
    }
}
