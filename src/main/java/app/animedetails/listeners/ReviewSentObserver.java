/*
 * RxJava observer for a review submission. A response closes the review dialog, confirms with a
 * toast and refreshes the details through both the view model and the activity. A failure only
 * toasts the error message, so the dialog stays up for another try.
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
 * Observer that fires when a user review is sent.
 * Dismisses the dialog, shows a toast, and reloads the anime data.
 */
public final class ReviewSentObserver implements io.reactivex.rxjava3.core.Observer {

    public final AnimeDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSentObserver(AnimeDetailsActivity activity, Dialog dialog, Media media) {
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object obj) {
        // The emission is cast to SubmitResponse, throwing ClassCastException for any other type,
        // but none of its fields are used.
        SubmitResponse responseBody = (SubmitResponse) obj;
        dialog.dismiss();
        AnimeDetailsActivity a = activity;
        Toast.makeText(a, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // Refreshes by the id of the media captured at construction, followed by the activity's
        // own data reload.
        a.animeViewModel.loadDetails(media.getId());
        activity.loadAnimeData();
    }

    @Override
    public final void onComplete() {

    }

    @Override
    public final void onError(@NotNull Throwable th) {
        // The toast shows the throwable's message as is, which can be null.
        String message = th.getMessage();
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }
}
