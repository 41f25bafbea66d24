/*
 * Runs one of eleven deferred actions chosen by the int kind on the stored receiver. Most kinds
 * pass the receiver to a static helper. Kind 8 chooses where a ReelsFragment's list starts: it
 * resumes at the saved position only when no reset was requested, no new content arrived and the
 * list does not begin with an ad. It then clears the reset and new-content flags. Kind 9 stops a
 * StreamingFragment's pull-to-refresh indicator.
 */
package com.amazon.device.ads;

import android.util.Log;

import com.applovin.impl.q9_2;
import com.applovin.impl.sdk.network.b_2;
import com.applovin.impl.u9_2;
import com.appsflyer.internal.AFd1oSDK;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.ironsource.js_2;
import com.ironsource.pc;
import com.obdaza.ui.reels.ReelsApiManager;
import com.obdaza.ui.reels.ReelsFragment;
import com.obdaza.ui.streaming.StreamingFragment;

import dispatch.ActionRunnable;

public final class x_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    public x_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBInterstitialActivity.a((DTBInterstitialActivity) this.c);
                return;
            case 1:
                q9_2.G((q9_2) this.c);
                return;
            case 2:
                b_2.d((b_2) this.c);
                return;
            case 3:
                u9_2.I((u9_2) this.c);
                return;
            case 4:
                AFd1oSDK.d((AFd1oSDK) this.c);
                return;
            case 5:
                ImaServerSideAdInsertionMediaSource.d((ImaServerSideAdInsertionMediaSource) this.c);
                return;
            case 6:
                js_2.b((js_2) this.c);
                return;
            case 7:
                pc.K((pc) this.c);
                return;
            case 8:
                ReelsFragment reelsFragment = (ReelsFragment) this.c;
                // A null fragment fails here with NullPointerException, before the try block.
                reelsFragment.getClass();
                try {
                    boolean startsWithAd;
                    // True only when the list is non-empty and its first reel is an ad. An empty
                    // list counts as not starting with an ad.
                    if (!reelsFragment.reels.isEmpty() && ((ReelsApiManager.ReelModel) reelsFragment.reels.get(0)).isAd) {
                        startsWithAd = true;
                    } else {
                        startsWithAd = false;
                    }
                    // All three conditions must be false to resume. Any one of them forces a start
                    // at position 0.
                    if (!reelsFragment.resetRequested && !reelsFragment.newContent && !startsWithAd) {
                        int savedPosition = reelsFragment.savedPosition;
                        // The saved position must be at least 1 and inside the list. With 20
                        // reels, 5 resumes at 5, but 0 or 20 starts at 0.
                        if (savedPosition > 0 && savedPosition < reelsFragment.reels.size()) {
                            Log.d("ReelsFragment", "📄 Continuando donde se quedó - Posición: " + reelsFragment.savedPosition);
                            reelsFragment.recyclerView.scrollToPosition(reelsFragment.savedPosition);
                            // A follow-up action, kind 10, is posted 300 ms after the scroll. The
                            // adapter's current position is not set in this branch.
                            reelsFragment.handler.postDelayed(new ActionRunnable(reelsFragment, 10), 300L);
                        } else {
                            reelsFragment.adapter.setCurrentPosition(0);
                            reelsFragment.recyclerView.scrollToPosition(0);
                        }
                    } else {
                        Log.d("ReelsFragment", "🚀 Empezando desde posición 0 - Reset: " + reelsFragment.resetRequested + ", Nuevo: " + reelsFragment.newContent + ", Ads: " + startsWithAd);
                        reelsFragment.adapter.setCurrentPosition(0);
                        reelsFragment.recyclerView.scrollToPosition(0);
                    }
                    // The flags are cleared after every decision, so a reset or new-content
                    // request affects only one start. They stay set if an exception is caught
                    // below.
                    reelsFragment.resetRequested = false;
                    reelsFragment.newContent = false;
                    return;
                } catch (Exception e) {
                    Log.e("ReelsFragment", "Error decidiendo posición inicial", e);
                    reelsFragment.adapter.setCurrentPosition(0);
                    reelsFragment.recyclerView.scrollToPosition(0);
                    return;
                }
            case 9:
                ((StreamingFragment) this.c).binding.swipeRefreshLayout.setRefreshing(false);
                return;
            default:
                com.inmobi.ads.controllers.e_2.k((com.inmobi.ads.controllers.e_2) this.c);
                return;
        }
    }
}
