/*
 * Reports the result of removing an entry from the watchlist, reaching the context through the
 * action holder's featured holder and its adapter. Unlike WatchlistAddedCallback, neither message
 * names the item.
 */
package app.episode.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import data.status.WatchlistResponse;

/**
 * Shows a fixed confirmation toast when a removal result arrives. The WatchlistResponse is never
 * read, and errors show a fixed failure toast.
 */
public final class WatchlistRemovedCallback
        implements Observer
{

    public final FeaturedHolder.WatchlistAction holder;

    public WatchlistRemovedCallback(FeaturedHolder.WatchlistAction holder)
    {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d)
    {

    }

    @Override
    public final void onNext(@NotNull Object noName)
    {
        // Any value that is not a WatchlistResponse makes this cast throw before the toast
        // appears.
        WatchlistResponse response = (WatchlistResponse) noName;
        Toast.makeText(this.holder.featuredHolder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {
        // Both messages are literal English text, not string resources.
        Toast.makeText(this.holder.featuredHolder.adapter.context, "Could Not Remove From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete()
    {

    }
}
