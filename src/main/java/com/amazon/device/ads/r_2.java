/*
 * Runs one of seven deferred actions chosen by the int kind. Each passes the stored receiver, cast
 * to the kind's type, to a static helper. Kind 2 is the only one whose helper lives on a different
 * class from the receiver's type, oi_2 taking an InitListener.
 */
package com.amazon.device.ads;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.ads.controllers.d_2;
import com.inmobi.media.d6_2;
import com.ironsource.oi_2;
import com.renlarix.sdk.AdmCacheMonitor;
import com.renlarix.sdk.vast.VastAdRenderer;
import com.unity3d.ironsourceads.InitListener;

public final class r_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    public r_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    /**
     * Every kind above 5 falls to the default branch, which expects a d6_2 receiver.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDInterstitialController.g((DTBAdMRAIDInterstitialController) this.c);
                return;
            case 1:
                MaxAdPlacer.c((MaxAdPlacer) this.c);
                return;
            case 2:
                oi_2.c((InitListener) this.c);
                return;
            case 3:
                AdmCacheMonitor.b((AdmCacheMonitor) this.c);
                return;
            case 4:
                VastAdRenderer.e((VastAdRenderer) this.c);
                return;
            case 5:
                // This d_2 is the class in the com.inmobi.ads.controllers package.
                d_2.z((d_2) this.c);
                return;
            default:
                d6_2.c((d6_2) this.c);
                return;
        }
    }
}
