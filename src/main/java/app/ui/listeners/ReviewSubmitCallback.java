/*
 * Receives the result of submitting a review as an RxJava observer. On success it closes the
 * review dialog, confirms with a toast and reloads the media and screen data. On failure it shows
 * the error message.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.widget.Toast;

import data.account.SubmitResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import com.obdaza.R;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public final class ReviewSubmitCallback
implements Observer {
    public final SerieDetailsActivity activity;
    public final Dialog dialog;
    public final Media media;

    public ReviewSubmitCallback(SerieDetailsActivity serieDetailsActivity, Dialog dialog, Media media) {
        this.activity = serieDetailsActivity;
        this.dialog = dialog;
        this.media = media;
    }

    /**
     * No disposable is kept, so this observer cannot cancel the request.
     */
    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object value) {
        SubmitResponse response = (SubmitResponse)value;
        // The response content is not inspected; any emitted value counts as success.
        this.dialog.dismiss();
        SerieDetailsActivity serieDetailsActivity = this.activity;
        Toast.makeText(serieDetailsActivity, R.string.review_sent, Toast.LENGTH_SHORT).show();
        // The media is reloaded by id and the view model data is bound again, so the new review
        // appears.
        serieDetailsActivity.viewModel.loadMedia(this.media.getId());
        serieDetailsActivity.loadViewModelData();
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        // The throwable's message is shown as is, with no friendly wording.
        String message = throwable.getMessage();
        Toast.makeText(this.activity, message, Toast.LENGTH_SHORT).show();
    }
}
