/*
 * Handles the server's reply to a submitted review: success closes the review dialog, confirms
 * with a toast and refreshes the movie, while failure only shows the error message.
 */
package app.moviedetails.dialogs;

import android.app.Dialog;
import android.widget.Toast;

import data.account.SubmitResponse;

import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitObserver implements io.reactivex.rxjava3.core.Observer {

    public  final Dialog dialog;
    public  final Media media;
    public  final MovieDetailsActivity activity;

    public ReviewSubmitObserver(MovieDetailsActivity mainMoviesActivity, Dialog dialog, Media media) {
        this.activity = mainMoviesActivity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        // Any payload of another type makes this cast throw ClassCastException; the response is
        // not read further.
        SubmitResponse response = (SubmitResponse) obj;
        this.dialog.dismiss();
        MovieDetailsActivity mainMoviesActivity = this.activity;
        Toast.makeText(mainMoviesActivity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The update uses the captured media's id, but the reload uses the activity's current
        // media id.
        mainMoviesActivity.movieDetailViewModel.updateMovie(this.media.getId());
        mainMoviesActivity.loadMovieDetails(mainMoviesActivity.media.getId());
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The dialog is left open on failure.
        Toast.makeText(this.activity, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
