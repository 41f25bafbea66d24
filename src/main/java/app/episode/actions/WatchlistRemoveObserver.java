package app.episode.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The featured page's "remove from my list" answer: a toast once the server has removed it. */
public final class WatchlistRemoveObserver implements Observer<Object> {
    public final FeaturedAdapter.FeaturedHolder holder;

    public WatchlistRemoveObserver(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
