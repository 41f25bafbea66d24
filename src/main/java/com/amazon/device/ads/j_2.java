/*
 * Runs one of six deferred actions chosen by the int kind on the stored receiver. Kind 2 asks a
 * View to lay itself out again. Kind 3 calls AppUtils.hideSystemUi on an Activity with fixed
 * arguments. The other kinds hand the receiver to static helpers, so the receiver must match the
 * kind's expected type.
 */
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.applovin.impl.adview.a_2;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.inmobi.media.m1_2;
import com.inmobi.media.u7_2;

import app.ads2.AppUtils;

public final class j_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    public j_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.g((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                a_2.d((WebView) this.c);
                return;
            case 2:
                ((View) this.c).requestLayout();
                return;
            case 3:
                AppUtils.hideSystemUi((Activity) this.c, false, 5000);
                return;
            case 4:
                m1_2.e((m1_2) this.c);
                return;
            default:
                // Every kind above 4 ends up here and needs a u7_2 receiver.
                u7_2.b((u7_2) this.c);
                return;
        }
    }
}
