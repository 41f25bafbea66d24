/*
 * Receives one Media result from an Rx stream and opens the series details screen for it. The
 * Media goes in the "movie" extra, and the activity starts from the adapter context held by the
 * episode item holder. A failure is only logged, so the user sees nothing when loading fails and
 * no screen opens.
 */
package app.episode.actions;

import android.content.Intent;
import android.util.Log;

import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import org.jetbrains.annotations.NotNull;

public final class SeriesDetailsObserver implements Observer<Media> {

    public final EpisodeAdapter.EpisodeItemHolder holder;

    public SeriesDetailsObserver(EpisodeAdapter.EpisodeItemHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Media response) {
        Intent intent =
                new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", response);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        Log.e("SeriesDetailsObserver", "Failed to load media details", throwable);
    }

    @Override
    public void onComplete() {}
}
