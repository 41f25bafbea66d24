/*
 * Receives the comments response for the details screen and either shows a localized count label
 * or hides the whole comments section. An error hides the section too, so it stays visible only
 * when at least one comment arrives; subscription and completion events are ignored.
 */
package app.moviedetails.dialogs;

import app.ads2.AppUtils;
import responses.CommentsResponse;

import com.obdaza.R;
import com.obdaza.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;
import android.view.View;

public final class CommentsObserver implements io.reactivex.rxjava3.core.Observer {

    public  final MovieDetailsActivity activity;

    public CommentsObserver(MovieDetailsActivity mainMoviesActivity) {
        this.activity = mainMoviesActivity;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) {
    }

    @Override
    public final void onNext(@NotNull Object obj) {
        CommentsResponse response = (CommentsResponse) obj;
        boolean isEmpty = response.getComments().isEmpty();
        MovieDetailsActivity mainMoviesActivity = this.activity;
        if (!isEmpty) {
            // The label is the localized prefix followed directly by AppUtils.formatCount of the
            // list size, with nothing between them.
            mainMoviesActivity.binding.commentsCount.setText(mainMoviesActivity.getString(R.string.comment_size_views) + AppUtils.formatCount(Integer.valueOf(response.getComments().size())));
            return;
        }
        // The hidden section takes no layout space.
        mainMoviesActivity.binding.commentsLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(@NotNull Throwable throwable) {
        this.activity.binding.commentsLayout.setVisibility(View.GONE);
    }
}
