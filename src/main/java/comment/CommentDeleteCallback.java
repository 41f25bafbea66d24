/*
 * Handles the result of a comment delete request made for CommentsAdapter. On success it shows a
 * deleted toast and runs the adapter's action listener; on error it shows a not-deleted toast. The
 * response body itself is not read.
 */
package comment;

import android.widget.Toast;

import com.obdaza.R;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import data.status.WatchlistResponse;

import org.jetbrains.annotations.NotNull;

public final class CommentDeleteCallback implements Observer {
    public final CommentsAdapter presenter;

    public CommentDeleteCallback(CommentsAdapter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {}

    @Override
    public final void onNext(@NotNull Object result) {
        // The cast throws ClassCastException if the stream emits something other than a
        // WatchlistResponse.
        WatchlistResponse response = (WatchlistResponse) result;
        CommentsAdapter adapter = this.presenter;
        Toast.makeText(adapter.context, R.string.comment_deleted, Toast.LENGTH_SHORT).show();
        CommentsAdapter.ActionTask actionTask = adapter.listener;
        // The listener is optional. With none set, only the toast appears and nothing else reacts
        // to the deletion.
        if (actionTask != null) {
            actionTask.onAction();
        }

    }

    @Override
    public final void onComplete() {}

    @Override
    public final void onError(@NotNull Throwable error) {
        CommentsAdapter adapter = this.presenter;
        Toast.makeText(adapter.context, R.string.comment_not_deleted, Toast.LENGTH_SHORT).show();
    }
}
