package com.applovin.impl;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Error handlers by kind: 13 for clearing all notifications from the home screen's notification
 * list (the failure is logged; the list is reloaded anyway).
 */
public final class zu_2 implements Consumer<Throwable> {

    private final int kind;

    public zu_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 13:
                Log.e("HomeFragment", "Clearing the notifications failed", error);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
