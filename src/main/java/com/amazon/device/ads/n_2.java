/*
 * Runs one of seven deferred actions chosen by the int kind. Each casts the stored receiver to
 * that kind's type and passes it to a static helper. A receiver of the wrong type fails with
 * ClassCastException when run() is called.
 */
package com.amazon.device.ads;

import com.inmobi.media.w5_2;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.paypal.pyplcheckout.ui.feature.home.customviews.alertview.PayPalAlertToastView;
import com.unity3d.ads.core.domain.CommonInitAwaitingGetHeaderBiddingToken;

public final class n_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    /**
     * The arguments come receiver first, kind second, and both are fixed for the life of the
     * instance.
     */
    public n_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.i((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                // The x_2 type used here is the class in the com.ironsource package, not the
                // dispatcher of the same name in this package.
                com.ironsource.x_2.g((com.ironsource.x_2) this.c);
                return;
            case 2:
                PayPalAlertToastView.c((PayPalAlertToastView) this.c);
                return;
            case 3:
                CommonInitAwaitingGetHeaderBiddingToken.b((CommonInitAwaitingGetHeaderBiddingToken) this.c);
                return;
            case 4:
                io.bidmachine.ads.networks.gam.k_2.b((io.bidmachine.ads.networks.gam.k_2) this.c);
                return;
            case 5:
                w5_2.a((w5_2) this.c);
                return;
            default:
                // Every kind above 5 lands here and needs a TestSuiteActivity receiver.
                TestSuiteActivity.c((TestSuiteActivity) this.c);
                return;
        }
    }
}
