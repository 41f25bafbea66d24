/*
 * Reacts to a Media value emitted by an RxJava stream by opening the anime details screen for it.
 * It uses the context held by the adapter that owns the featured holder, and it ignores the
 * subscription, error and completion signals.
 */
package app.episode.actions;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import org.jetbrains.annotations.NotNull;

public final class AnimeDetailsOpener2 implements Observer {
    public final FeaturedAdapter.FeaturedHolder holder;

    public AnimeDetailsOpener2(FeaturedAdapter.FeaturedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d2) {
    }

    @Override
    public final void onNext(Object response) {
        // Each emitted item is cast to Media, so any other type throws ClassCastException here.
        // The media goes to the details screen under the "movie" extra key.
        Media media = (Media) response;
        FeaturedAdapter adapter = this.holder.adapter;
        Intent intent = new Intent(adapter.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
