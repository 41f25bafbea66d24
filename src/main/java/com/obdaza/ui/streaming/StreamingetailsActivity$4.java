package com.obdaza.ui.streaming;

import android.widget.Toast;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The streaming details screen's answer to "remove from favourites" (server favourites): the
 * screen already shows the add icon, so only a confirmation is shown; an error shows a failure toast.
 */
public final class StreamingetailsActivity$4 implements Observer<Object> {
    public final StreamingetailsActivity activity;

    public StreamingetailsActivity$4(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "Could Not Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
