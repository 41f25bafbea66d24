package app.ui.listeners;

import app.ads2.AppUtils;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import org.jetbrains.annotations.NotNull;
import watchlist.WatchlistResponse;

/**
 * Subscriber for a watchlist request on the series screen. Only a successful result is acted on;
 * errors and completion are ignored.
 */
public final class WatchlistObserver2 implements cr.j_2 {
   public final SerieDetailsActivity activity;

   public WatchlistObserver2(SerieDetailsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void a(@NotNull dr.b_2 disposable) {
   }

   @Override
   public final void b(@NotNull Object t) {
      // The response is cast but not read, so any success shows the toast.
      WatchlistResponse response = (WatchlistResponse)t;
      AppUtils.showToast(this.activity.getApplicationContext(), "Removed From Watchlist");
      Object[] args = new Object[0];
      tz.a_2.a.f("Added To Watchlist", args);
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }

   @Override
   public final void onComplete() {
   }
}
