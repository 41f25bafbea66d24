/*
 * RxJava observer that takes each emitted CommentsResponse and pushes its items into the owning
 * controller's adapter. It passes the controller's context, feed type and query along, then
 * refreshes the whole list.
 */
package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import responses.CommentsResponse;

public final class MediaSubscriber implements io.reactivex.rxjava3.core.Observer {

    public final AdPlaybackController owner;

    @Override public void onComplete() {

    }

    @Override public void onError(Throwable e) {

    }

    public MediaSubscriber(AdPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.rxjava3.disposables.Disposable d) {

    }

    @Override
    public void onNext(Object o) {
        // Unchecked cast: any other emitted type throws ClassCastException here.
        CommentsResponse commentsResponse = (CommentsResponse) o;
        AdPlaybackController owner = this.owner;
        owner.adapter.setItems(commentsResponse.getItems(), owner.context, owner.feedType, owner.query);
        owner.adapter.notifyDataSetChanged();
    }
}
