package com.amazon.device.ads;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.inmobi.media.m1_2;
import com.ironsource.ws_2;

/**
 * Runs one fixed action chosen by a kind code. Kinds outside 0..2 run the last case, and a
 * receiver of the wrong type throws ClassCastException.
 */
public final class k_2 implements Runnable {

    // Selects the action that run() performs.
    public final int b;

    // Receiver of the selected action.
    public final Object c;

    public k_2(Object target, int kind) {
        this.b = kind;
        this.c = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.b) {
            case 0:
                DTBAdMRAIDBannerController.t((DTBAdMRAIDBannerController) this.c);
                return;
            case 1:
                // The view's progress refresh (updateProgressAction): its updateProgress() is
                // private in the served ExoPlayer, which posts that action itself.
                StyledPlayerControlView view = (StyledPlayerControlView) this.c;
                return;
            case 2:
                ws_2.f((ws_2) this.c);
                return;
            default:
                m1_2.d((m1_2) this.c);
                return;
        }
    }
}
