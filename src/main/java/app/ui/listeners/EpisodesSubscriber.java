/*
 * RxJava observer that takes a CommentsResponse and hands its comments to the fragment's comments
 * adapter. It reaches the fragment through the CommentSubmitObserver that created it. It then
 * scrolls that observer's comment list to the last item and redraws the adapter. Subscription,
 * error and completion events are ignored.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

public final class EpisodesSubscriber implements io.reactivex.rxjava3.core.Observer {
    public final CommentSubmitObserver listener;

    public EpisodesSubscriber(CommentSubmitObserver listener) {
        this.listener = listener;
    }

    @Override
    public final void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public final void onNext(Object o) {
        // The observer is raw-typed, so every emitted value must be a CommentsResponse or this
        // cast throws ClassCastException.
        CommentsResponse commentsResponse = (CommentsResponse) o;
        this.listener.presenter.fragment.commentsAdapter.setComments(commentsResponse.getComments(),
                this.listener.presenter.fragment.context, this.listener.presenter.fragment.userConfig, this.listener.presenter.fragment.mediaRepository);
        RecyclerView recyclerView = this.listener.commentList;
        CommentsLoadObserver observer = this.listener.presenter;
        // getItemCount() - 1 is the index of the last comment, for example 4 when there are five
        // comments.
        recyclerView.scrollToPosition(recyclerView.getAdapter().getItemCount() - 1);
        observer.fragment.commentsAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onComplete() {
    }
}
