package com.appodeal.ads.utils;

import android.widget.Toast;

/**
 * Delayed steps by kind: 1 starts the main screen's DNS ad-block check (BaseActivity.onCreate posts
 * it 1.5 s after start: the detector's config is loaded, then the check runs); 2 shows the
 * uninstall hint toast again, so it stays on screen longer than one LENGTH_LONG.
 */
public final class l_2 implements Runnable {

    private final Object target;
    private final int kind;

    public l_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((com.obdaza.ui.base.BaseActivity) target).loadConfigAndDetect();
                return;
            case 2:
                ((Toast) target).show();
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
