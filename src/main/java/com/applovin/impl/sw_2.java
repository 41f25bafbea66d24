package com.applovin.impl;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error handlers by kind. 3: the search request failed (target: the search view model); the failure
 * is logged and the screen keeps what it showed.
 */
public final class sw_2 implements Consumer<Throwable> {

    private final Object target;
    private final int kind;

    public sw_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 3:
                Timber.i("In onError()%s", error.getMessage());
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
