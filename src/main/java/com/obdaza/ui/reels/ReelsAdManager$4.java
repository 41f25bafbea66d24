/*
 * Passes an AdMob interstitial's events on to the manager and the feed callback. Showing calls
 * onAdShown. Dismissal first starts the manager's cooldown and preloads, then calls onAdClosed.
 */
package com.obdaza.ui.reels;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Events of one AdMob interstitial shown between reels. */
public final class ReelsAdManager$4 extends FullScreenContentCallback {
    public final ReelsAdManager this$0;
    public final ReelsFragment$6 callback;

    public ReelsAdManager$4(ReelsAdManager manager, ReelsFragment$6 callback) {
        this.this$0 = manager;
        this.callback = callback;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        callback.onAdShown();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this$0.onAdFinished();
        callback.onAdClosed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show drops the ad and loads a new one without calling onAdFinished, so
        // lastAdTime and the cooldown stay as they were. The feed still gets onAdClosed and
        // carries on.
        this$0.admobInterstitial = null;
        this$0.loadAdmobInterstitial();
        callback.onAdClosed();
    }
}
