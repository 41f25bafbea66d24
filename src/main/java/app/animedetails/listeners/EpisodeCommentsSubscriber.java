/*
 * Renders one comments response into an episode's comments sheet, using views captured at
 * construction. onNext hands the comments to the outer adapter's shared comments adapter, attaches
 * it to the list, shows the empty view or not, writes the count, and binds the post button to this
 * episode. onError clears the list, shows the empty view and toasts the error.
 */
package app.animedetails.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdaza.R;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * Fills an episode's comments sheet with the server's comments: the list (or the empty view), the
 * count, and the post button bound to this episode.
 */
public final class EpisodeCommentsSubscriber implements Observer<CommentsResponse> {
    public final EpisodeAdapter.OptionBinding holder;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentCountView;
    public final FloatingActionButton addCommentButton;
    public final EditText messageInput;
    public final Integer episodeId;

    public EpisodeCommentsSubscriber(EpisodeAdapter.OptionBinding holder, RecyclerView commentsList, LinearLayout emptyView,
                                     TextView commentCountView, FloatingActionButton addCommentButton, EditText messageInput,
                                     Integer episodeId) {
        this.holder = holder;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentCountView = commentCountView;
        this.addCommentButton = addCommentButton;
        this.messageInput = messageInput;
        this.episodeId = episodeId;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull CommentsResponse response) {
        EpisodeAdapter adapter = holder.outer;
        adapter.commentsAdapter.setComments(response.getComments(), adapter.context, adapter.commentOptions, adapter.appComponent);
        commentsList.setAdapter(adapter.commentsAdapter);
        // The empty view follows the adapter's item count after setComments, not the raw response
        // list.
        emptyView.setVisibility(adapter.commentsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        // A null comment list counts as 0, so the label still reads "0 " followed by the comments
        // string.
        int count = response.getComments() == null ? 0 : response.getComments().size();
        commentCountView.setText(count + " " + adapter.context.getString(R.string.comments_size));
        // Each emission sets a new click listener, replacing any earlier one on the button.
        addCommentButton.setOnClickListener(new CommentDownloadClickListener(new CommentSection(holder), messageInput, episodeId, commentsList, 0));
    }

    @Override
    public void onError(@NotNull Throwable e) {
        EpisodeAdapter adapter = holder.outer;
        // Detaching the adapter keeps comments from an earlier successful load from staying on
        // screen.
        commentsList.setAdapter(null);
        emptyView.setVisibility(View.VISIBLE);
        // getLocalizedMessage may be null, so toString is used to keep the toast from being blank.
        String message = e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString();
        Toast.makeText(adapter.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
