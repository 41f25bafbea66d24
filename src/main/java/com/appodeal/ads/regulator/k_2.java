package com.appodeal.ads.regulator;

import io.reactivex.rxjava3.functions.Consumer;
import timber.log.Timber;

/**
 * The error handler of the upcoming view model's requests (target: the view model): the failure
 * is logged and the screen keeps what it showed.
 */
public final class k_2 implements Consumer<Throwable> {

    private final Object target;

    public k_2(Object target) {
        this.target = target;
    }

    @Override
    public void accept(Throwable error) {
        Timber.i("In onError()%s", error.getMessage());
    }
}
