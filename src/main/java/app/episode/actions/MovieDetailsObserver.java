/*
 * Opens the movie details screen for the Media emitted by an observable, passing it as the "movie"
 * extra. A failed load shows the no-stream dialog instead. Completion and subscription events are
 * ignored.
 */
package app.episode.actions;

import android.content.Intent;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.ads2.DialogHelper;

public final class MovieDetailsObserver implements io.reactivex.rxjava3.core.Observer {
    public final FeaturedAdapter.FeaturedHolder holder;

    public MovieDetailsObserver(FeaturedAdapter.FeaturedHolder mediaDetailsActions) {
        this.holder = mediaDetailsActions;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onError(Throwable th) {
        DialogHelper.showNoStreamDialog(this.holder.activity.context);
    }

    @Override
    public final void onNext(Object obj) {
        // The cast assumes the stream emits Media; any other type throws ClassCastException.
        Media media = (Media) obj;
        FeaturedAdapter.FeaturedHolder mediaDetailsActions = this.holder;
        Intent intent = new Intent(mediaDetailsActions.activity.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        mediaDetailsActions.activity.context.startActivity(intent);
    }
}
