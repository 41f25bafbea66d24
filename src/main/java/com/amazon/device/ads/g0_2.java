/*
 * Holds one deferred action per instance and dispatches on the int kind. Each kind expects its own
 * receiver type. Kinds 0 to 9 call a static helper or a single method on the receiver, and any
 * other kind sets a fixed description text on a RewardConfirmationDialog. A receiver of the wrong
 * type for its kind fails with ClassCastException when run() is called.
 */
package com.amazon.device.ads;

import androidx.core.widget.ContentLoadingProgressBar;

import com.appodeal.ads.t1_2;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.internal.FacebookWebFallbackDialog;
import com.google.firebase.installations.FirebaseInstallations;
import com.inmobi.media.b6_2;
import com.ironsource.fq_2;
import com.ironsource.kq_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.q5_2;
import com.obdaza.ui.monedas.RewardConfirmationDialog;

public final class g0_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    /**
     * The arguments come receiver first, kind second, matching the other single-receiver
     * dispatchers in this package.
     */
    public g0_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DtbOmSdkSessionManager.a((DtbOmSdkSessionManager) this.c);
                return;
            case 1:
                t1_2.f((t1_2) this.c);
                return;
            case 2:
                // This is the only kind here whose receiver is a plain String rather than an
                // object to act on.
                CodelessManager.a((String) this.c);
                return;
            case 3:
                FacebookWebFallbackDialog.d((FacebookWebFallbackDialog) this.c);
                return;
            case 4:
                ((FirebaseInstallations) this.c).b();
                return;
            case 5:
                kq_2.h((fq_2) this.c);
                return;
            case 6:
                q5_2.L((q5_2) this.c);
                return;
            case 7:
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.c;
                // Shows the progress bar, the counterpart of kind 6 in f0_2, which hides it.
                contentLoadingProgressBar.show();
                return;
            case 8:
                b6_2.c((b6_2) this.c);
                return;
            case 9:
                LevelPlayNativeAd.c((LevelPlayNativeAd) this.c);
                return;
            // Every kind above 9 lands here, so a typo in the kind silently becomes a dialog text
            // update or a ClassCastException.
            default:
                ((RewardConfirmationDialog) this.c).setActionDescriptionText("Publicación abierta - dale like y comenta para completar la recompensa");
                return;
        }
    }
}
