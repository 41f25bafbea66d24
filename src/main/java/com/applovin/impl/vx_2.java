package com.applovin.impl;

import com.amazon.device.ads.h0_2;
import com.obdaza.ui.splash.SplashActivity;

/**
 * Delayed steps of the app, by kind. 8: the splash screen's last step, run on its scheduler: the
 * routing (deep link, first install, login or main screen, h0_2 kind 9) on the main thread.
 */
public final class vx_2 implements Runnable {

    private final Object target;
    private final int kind;

    public vx_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 8: {
                SplashActivity activity = (SplashActivity) target;
                activity.runOnUiThread(new h0_2(activity, 9));
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
