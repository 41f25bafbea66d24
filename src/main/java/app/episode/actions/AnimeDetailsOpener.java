/*
 * Opens the anime details screen for a media item delivered by a reactive stream. Each value
 * passed to onNext is treated as a Media and sent in the "movie" extra of an AnimeDetailsActivity
 * intent, started from the controller's context. Subscription, errors and completion are ignored,
 * so a failed lookup opens nothing.
 */
package app.episode.actions;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpener
        implements Observer
{

    public final EpisodeDetailsHolder holder;

    public AnimeDetailsOpener(EpisodeDetailsHolder holder)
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
        // Every emitted item must be a Media, or this cast throws.
        Media movies = (Media) noName;
        EpisodeDetailsHolder adapter = this.holder;

        Intent intent = new Intent(adapter.controller.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movies);
        adapter.controller.context.startActivity(intent);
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
