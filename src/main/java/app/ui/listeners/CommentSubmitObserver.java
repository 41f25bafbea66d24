/*
 * After a comment post succeeds, the refetch reaches the API service and the auth token through
 * the CommentsLoadObserver passed in, whose fragment supplies context, appComponent and
 * authManager.
 */
package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import data.comments.CommentResponse;
import app.injection.AppComponent;

/**
 * Handles the result of posting a comment: on success it clears the input and re-fetches the
 * comments for commentId. On failure it shows a short error message; the other callbacks do nothing.
 */
public final class CommentSubmitObserver implements io.reactivex.rxjava3.core.Observer {
    public final CommentsLoadObserver presenter;
    public final RecyclerView commentList;
    public final EditText commentInput;
    public final Integer commentId;
    public CommentSubmitObserver(CommentsLoadObserver parent, EditText editText, Integer commentId, RecyclerView recyclerView) {
        this.presenter = parent;
        this.commentInput = editText;
        this.commentId = commentId;
        this.commentList = recyclerView;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable disposable) { }

    @Override
    public void onNext(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;
        // Every call below that needs a context, the API or a token goes through this fragment.
        AdPlaybackController seriesDetailsFragment = this.presenter.fragment;
        Toast.makeText(seriesDetailsFragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");

        // Unboxing commentId throws NullPointerException if it was built with null.
        int intValue = this.commentId;
        AppComponent appComponent = seriesDetailsFragment.appComponent;
        // The access token is read afresh at each successful post, not cached in this observer.
        String apiKey = seriesDetailsFragment.authManager.getAuth().getAccessToken();
        // The fetch runs on the IO scheduler and is delivered on the main thread to an
        // EpisodesSubscriber wrapping this observer, so the list update touches views on the UI
        // thread.
        appComponent.apiService.getEpisodesComments(intValue, apiKey)
                                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new EpisodesSubscriber(this));

    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable th) {
        Toast.makeText(this.presenter.fragment.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
    }

}
