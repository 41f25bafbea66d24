package com.applovin.impl;

import com.obdaza.ui.monedas.RewardDialogListener;

/**
 * Lambda group by kind. 7: a rewarded ad failed (first: the dialog's ad listener, second: the
 * message); the confirmation dialog shows the error and its claim button goes back to the error
 * state.
 */
public final class c20 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public c20(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7: {
                RewardDialogListener listener = (RewardDialogListener) first;
                listener.dialog.setActionDescriptionText("Error: " + second);
                listener.dialog.resetClaimButton();
                return;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
