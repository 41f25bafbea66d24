/*
 * Reloads the comment list after a comment is posted. It replaces the adapter contents with the
 * fresh response and scrolls the list to its newest entry. It reaches the adapter, context and
 * options through the CommentPostObserver it was built with.
 */
package app.animedetails.listeners;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

import org.jetbrains.annotations.NotNull;

public final class CommentSubscriber implements Observer {
    public final CommentPostObserver holder;
    public CommentSubscriber(CommentPostObserver holder)
    {
        this.holder = holder;
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        CommentsResponse cr = (CommentsResponse) object;
        CommentPostObserver postObserver = holder;
        // Every argument comes from the same EpisodeAdapter, reached through the section's option
        // binding.
        postObserver.commentSection.optionBinding.owner.commentsAdapter.setComments(cr.getComments(), postObserver.commentSection.optionBinding.owner.context, postObserver.commentSection.optionBinding.owner.commentOptions, postObserver.commentSection.optionBinding.owner.appComponent);
        RecyclerView recyclerView = postObserver.recyclerView;
        // Scrolls to the last index, which is the item count minus one; for example, 5 comments
        // scroll to position 4.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        postObserver.commentSection.optionBinding.owner.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
        // A failure is only logged, and the list keeps its previous contents.
        Log.e("CommentSubscriber", "Failed to reload comments", e);
    }

    @Override
    public void onComplete() {

    }
}
