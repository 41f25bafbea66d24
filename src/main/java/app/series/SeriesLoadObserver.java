/*
 * Each subscription goes into the presenter's CompositeDisposable, so clearing it with the screen
 * stops a pending load. Every emitted Media is passed to the listener's showSeries, and a failure
 * only reaches the log.
 */
package app.series;

import com.obdaza.data.local.entity.Media;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import timber.log.Timber;

/** Hands a loaded series to its screen; the load is tied to the presenter's disposables. */
public final class SeriesLoadObserver implements Observer<Media> {
    public final SeriesDetailsPresenter.SeriesDetailsListener listener;

    public SeriesLoadObserver(SeriesDetailsPresenter.SeriesDetailsListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Without this add, a load could still call showSeries after the screen and its presenter
        // are gone.
        listener.presenter.disposables.add(d);
    }

    @Override
    public void onNext(Media series) {
        listener.showSeries(series);
    }

    @Override
    public void onError(Throwable e) {
        // The listener is not told of the failure, so the screen keeps whatever it showed before.
        Timber.e(e, "Series load failed");
    }

    @Override
    public void onComplete() {
    }
}
