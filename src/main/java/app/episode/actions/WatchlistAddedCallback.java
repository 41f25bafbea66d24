package app.episode.actions;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import data.status.WatchlistResponse;

/**
 * Shows a toast naming the holder item's title when an add result arrives. The response is never
 * read, and a failed add is reported with a toast.
 */
public final class WatchlistAddedCallback
        implements Observer
{

    public final FeaturedHolder.WatchlistAction holder;

    public WatchlistAddedCallback(FeaturedHolder.WatchlistAction holder)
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
        WatchlistResponse response = (WatchlistResponse) noName;

        Toast.makeText(this.holder.featuredHolder.adapter.context, "Added " + this.holder.item.getTitle() + " To Watchlist",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {
        Toast.makeText(this.holder.featuredHolder.adapter.context, "Could not add " + this.holder.item.getTitle() + " To Watchlist",
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onComplete()
    {

    }
}
