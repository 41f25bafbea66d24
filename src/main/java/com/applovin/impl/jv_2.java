package com.applovin.impl;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;

/** Delivers a request's results on the main thread, where its observers touch views and LiveData. */
public final class jv_2 {

    public static <T> Observable<T> c(Observable<T> observable) {
        return observable.observeOn(AndroidSchedulers.mainThread());
    }
}
