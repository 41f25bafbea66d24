/*
 * Receives the watchlist response on the series screen and reports each success to the user and to
 * the debug log.
 */
package app.ui.listeners;

import app.ads2.AppUtils;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import org.jetbrains.annotations.NotNull;
import data.status.WatchlistResponse;

/**
 * Subscriber for a watchlist request on the series screen. An error shows a failure toast;
 * completion is ignored.
 */
public final class WatchlistObserver2 implements io.reactivex.rxjava3.core.Observer {
   public final SerieDetailsActivity activity;

   public WatchlistObserver2(SerieDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
   }

   @Override
   public final void onNext(@NotNull Object t) {
      WatchlistResponse response = (WatchlistResponse)t;
      // The response is not inspected; any emitted item counts as success and shows the toast.
      AppUtils.showToast(this.activity.getApplicationContext(), "Added To Watchlist");
      Object[] args = new Object[0];
      // Timber gets an empty argument array, so the message is logged exactly as written.
      timber.log.Timber.d("Added To Watchlist", args);
   }

   @Override
   public final void onError(@NotNull Throwable e) {
      AppUtils.showToast(this.activity.getApplicationContext(), "Could Not Add To Watchlist");
   }

   @Override
   public final void onComplete() {
   }
}
