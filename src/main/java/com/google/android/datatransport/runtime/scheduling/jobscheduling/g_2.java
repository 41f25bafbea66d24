package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * Error handlers of the view models' requests, by kind. 2: the failure is logged; the view
 * model's LiveData keeps its last value, so the screen stays as it was.
 */
public final class g_2 implements Consumer<Throwable> {

    private final Object target;
    private final int kind;

    public g_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        switch (kind) {
            case 2:
                Timber.i("In onError()%s", error.getMessage());
                return;
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
