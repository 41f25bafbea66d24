/*
 * Renders a freshly delivered comments response on the details screen. The comments go into the
 * activity's shared adapter, which is set on the list, and an empty placeholder is toggled. The
 * count label is updated, and the add button is rewired with a click listener built from the same
 * screen inputs.
 */
package app.animedetails.listeners;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obdaza.R;
import com.obdaza.ui.animes.AnimeDetailsActivity;

import app.ui.listeners.CommentActionClickListener;
import responses.CommentsResponse;

public final class CommentsObserver implements Observer<CommentsResponse> {

    public final AnimeDetailsActivity activity;
    public final RecyclerView commentsList;
    public final LinearLayout emptyView;
    public final TextView commentCountView;
    public final FloatingActionButton addCommentButton;
    public final EditText messageInput;
    public final String episodeId;

    public CommentsObserver(
            AnimeDetailsActivity activity,
            RecyclerView commentsList,
            LinearLayout emptyView,
            TextView commentCountView,
            FloatingActionButton addCommentButton,
            EditText messageInput,
            String episodeId
    ) {

        this.activity = activity;
        this.commentsList = commentsList;
        this.emptyView = emptyView;
        this.commentCountView = commentCountView;
        this.addCommentButton = addCommentButton;
        this.messageInput = messageInput;
        this.episodeId = episodeId;
    }

    @Override
    public final void onChanged(CommentsResponse commentsResponse) {

        // The activity's pendingRequest adapter is reused across emissions; setComments receives
        // the new comment list along with the activity's ad config and history repository.
        activity.pendingRequest.setComments(
                commentsResponse.getComments(),
                activity,
                activity.adConfig,
                activity.historyRepository
        );

        commentsList.setAdapter(activity.pendingRequest);

        // Emptiness follows the adapter's item count, whereas the count label below uses the size
        // of the response list.
        if (activity.pendingRequest.getItemCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }

        // For example, 3 comments give "3", a space, then the comments_size string.
        String countText =
                commentsResponse.getComments().size()
                        + " "
                        + activity.getString(R.string.comments_size);

        commentCountView.setText(countText);

        View.OnClickListener clickListener =
                new CommentActionClickListener(
                        activity,
                        messageInput,
                        episodeId,
                        commentsList,
                        1
                );

        // A view keeps one click listener, so each emission replaces the previous one with a
        // listener bound to this observer's input, episode and list.
        addCommentButton.setOnClickListener(clickListener);
    }
}
