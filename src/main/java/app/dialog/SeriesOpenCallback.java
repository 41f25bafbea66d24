package app.dialog;

import android.content.Intent;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for the emitted Media of a watched-history entry; errors and
 * completion do nothing, so a failed load opens nothing.
 */
public final class SeriesOpenCallback implements Observer<Media> {

    public final StreamResolver.ResolverListener host;

    public SeriesOpenCallback(StreamResolver.ResolverListener host) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public final void onNext(@NotNull Media response) {
        Intent intent = new Intent(host.resolver.context, SerieDetailsActivity.class);
        intent.putExtra("movie", response);
        host.resolver.context.startActivity(intent);
    }

    @Override
    public final void onError(@NotNull Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
