/*
 * Handles the result of removing a series from the watchlist on the details screen. The success
 * path shows the remove_watch_list string and switches the watchlist icon to add_from_queue. The
 * failure toast uses a hard-coded English string rather than a resource.
 */
package app.ui.listeners;

import com.obdaza.R;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.AppUtils;
import data.status.WatchlistResponse;

/**
 * Only a successful result changes the UI. An error shows a failure toast; completion is ignored.
 */
public final class WatchlistObserver implements io.reactivex.rxjava3.core.Observer {
    public final SerieDetailsActivity activity;

    public WatchlistObserver(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {

    }

    @Override
    public final void onNext(@NotNull Object body) {
        // The cast makes any value that is not a WatchlistResponse throw, though the response
        // itself is not read further.
        WatchlistResponse body2 = (WatchlistResponse) body;

        AppUtils.showToast(activity.getApplicationContext(), activity.getString(R.string.remove_watch_list));
        activity.binding.watchlistIcon.setImageResource(R.drawable.add_from_queue);
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        AppUtils.showToast(activity.getApplicationContext(), "Could Not Remove From Watchlist");
    }

    @Override
    public final void onComplete() {

    }
}
