/*
 * Receives the media loaded for a row and starts its playback through the row's list. If loading
 * fails, it shows a short not-available message instead.
 */
package app.ads;

import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** A row's media, loaded with its links: it plays through the row's list. */
public final class MediaCallback implements Observer<Media> {
    public final MediaSourceController.ControllerHolder holder;

    public MediaCallback(MediaSourceController.ControllerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Media media) {
        // Only the holder's controller is used; a live TV list is sent on to LiveTvAdapter inside
        // startPlayback.
        MediaSourceController.startPlayback(holder.controller, media);
    }

    @Override
    public void onError(Throwable e) {
        Toast.makeText(holder.controller.context, R.string.stream_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
