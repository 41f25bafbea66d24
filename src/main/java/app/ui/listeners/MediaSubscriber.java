package app.ui.listeners;

import org.jetbrains.annotations.NotNull;

import comments.CommentsResponse;

public final class MediaSubscriber implements cr.j_2 {

    public final AdPlaybackController owner;

    @Override public void onComplete() {

    }

    @Override public void onError(Throwable e) {

    }

    public MediaSubscriber(AdPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void a(@NotNull dr.b_2 d) {

    }

    /**
     * Replaces the adapter items with the response items and redraws the whole list. onError and
     * onComplete do nothing, so a failed request leaves the old items.
     */
    @Override
    public void b(Object o) {
        CommentsResponse commentsResponse = (CommentsResponse) o;
        AdPlaybackController owner = this.owner;
        owner.adapter.setItems(commentsResponse.getItems(), owner.context, owner.feedType, owner.query);
        owner.adapter.notifyDataSetChanged();
    }
}
