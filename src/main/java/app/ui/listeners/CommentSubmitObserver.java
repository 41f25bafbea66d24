package app.ui.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import response.CommentResponse;
import app.injection.AppComponent;

/**
 * Handles the result of posting a comment: on success it clears the input and re-fetches the
 * comments for commentId. The other callbacks do nothing, so a failed post gives no feedback.
 */
public final class CommentSubmitObserver implements cr.j_2 {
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
    public void a(@NotNull dr.b_2 disposable) { }

    @Override
    public void b(Object obj) {
        CommentResponse commentResponse = (CommentResponse) obj;
        AdPlaybackController seriesDetailsFragment = this.presenter.fragment;
        Toast.makeText(seriesDetailsFragment.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
        this.commentInput.setText("");

        int intValue = this.commentId;
        AppComponent appComponent = seriesDetailsFragment.appComponent;
        String apiKey = seriesDetailsFragment.authManager.getAuth().accessToken;
        // The re-fetch uses the current access token, and its result goes to an EpisodesSubscriber
        // wrapping this observer.
        appComponent.apiService.getComments(intValue, apiKey)
                                .g(ur.a_2.b).e(br.b_2.a()).c(new EpisodesSubscriber(this));

    }

    @Override
    public void onComplete() { }

    @Override
    public void onError(Throwable th) { }

}
