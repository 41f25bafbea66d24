package com.google.firebase.inappmessaging;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error handlers by kind. 2: loading the content of a local notification failed (target: its
 * TMDB id); the failure is logged and no notification is shown.
 */
public final class a_2 implements Consumer<Throwable> {

    private final Object target;
    private final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 2:
                Timber.e(error, "Loading the notification for TMDB %s failed", target);
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
