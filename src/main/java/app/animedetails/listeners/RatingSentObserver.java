/*
 * RxJava observer for a rating submission. Each emitted response dismisses the rating dialog,
 * shows a confirmation toast and triggers two reloads of the anime details. An error only toasts
 * its message and leaves the dialog open.
 */
package app.animedetails.listeners;

import android.app.Dialog;
import android.widget.Toast;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;
import data.account.SubmitResponse;

/**
 * Observer that fires when a user rating is submitted.
 * Dismisses the dialog, shows a toast, and reloads anime data to refresh the UI.
 */
public final class RatingSentObserver implements io.reactivex.rxjava3.core.Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public RatingSentObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object obj) {
        // The cast fails with ClassCastException if the emission is not a SubmitResponse; the
        // response's content is not read.
        SubmitResponse responseBody = (SubmitResponse) obj;
        dialog.dismiss();
        AnimeDetailsActivity a = activity;
        Toast.makeText(a, R.string.rating_sent, Toast.LENGTH_SHORT).show();
        // The view model reloads by the captured media's id first, then the activity reloads its
        // own data.
        a.animeViewModel.loadDetails(media.getId());
        activity.loadAnimeData();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // Throwable.getMessage can return null, and that value is passed straight to the toast.
        String message = th.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
