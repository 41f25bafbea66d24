package com.obdaza.ui.streaming;

import android.widget.Toast;

import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The streaming details screen's answer to "add to favourites" (server favourites) for media:
 * the screen already shows the favourite icon, so only a confirmation is shown; an error shows a
 * failure toast.
 */
public final class StreamingetailsActivity$5 implements Observer<Object> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public StreamingetailsActivity$5(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(activity, "Could Not Add To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
