package app.ui.listeners;

import android.view.View;

import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import model.MediaListResponse;
import timber.log.Timber;

/**
 * The similar series of the series details screen. They show in the same list as the related
 * titles (the kind 0 branch of DispatchingObserver fills it); a failed request hides the list.
 */
public final class SimilarSeriesObserver implements Observer<MediaListResponse> {
    public final SerieDetailsActivity activity;

    public SimilarSeriesObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(MediaListResponse response) {
        new DispatchingObserver(activity, 0).onChanged(response);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Could not load the similar series");
        activity.binding.similarList.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
    }
}
