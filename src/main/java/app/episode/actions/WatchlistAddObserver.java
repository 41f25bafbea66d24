package app.episode.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** The featured page's "add to my list" answer: a toast once the server has added it. */
public final class WatchlistAddObserver implements Observer<Object> {
    public final FeaturedAdapter.FeaturedHolder holder;

    public WatchlistAddObserver(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object response) {
        Toast.makeText(holder.adapter.context, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
