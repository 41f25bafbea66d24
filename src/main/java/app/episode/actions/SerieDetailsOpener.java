/*
 * Opens the series details screen when a reactive stream delivers a Media. Each emitted value is
 * cast to Media, put in the "movie" extra, and started as SerieDetailsActivity from the featured
 * adapter's context. Subscription, errors and completion are ignored.
 */
package app.episode.actions;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class SerieDetailsOpener
        implements Observer
{

    public final FeaturedHolder holder;

    public SerieDetailsOpener(FeaturedHolder holder)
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
        Media movies = (Media) noName;
        // The local named adapter holds the FeaturedHolder; the context comes from that holder's
        // own adapter field.
        FeaturedHolder adapter = this.holder;

        Intent intent = new Intent(adapter.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movies);
        adapter.adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e)
    {

    }

    @Override
    public final void onComplete()
    {

    }
}
