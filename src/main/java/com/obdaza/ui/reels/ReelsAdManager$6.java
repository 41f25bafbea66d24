/*
 * Passes a Unity interstitial's show events on to the manager and the feed callback. The start of
 * the show calls onAdShown, and clicks are ignored. Completion and failure both end with
 * onAdClosed, but only completion starts the cooldown.
 */
package com.obdaza.ui.reels;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/** Events of one Unity interstitial shown between reels. */
public final class ReelsAdManager$6 implements IUnityAdsShowListener {
    public final ReelsAdManager this$0;
    public final ReelsFragment$6 callback;

    public ReelsAdManager$6(ReelsAdManager manager, ReelsFragment$6 callback) {
        this.this$0 = manager;
        this.callback = callback;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
        // Only Unity is reloaded here. lastAdTime stays unchanged, so another ad may be tried as
        // soon as the caller allows.
        this$0.loadUnityInterstitial();
        callback.onAdClosed();
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        callback.onAdShown();
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // Every completion state counts as finished, whether the ad was skipped or watched to the
        // end.
        this$0.onAdFinished();
        callback.onAdClosed();
    }
}
