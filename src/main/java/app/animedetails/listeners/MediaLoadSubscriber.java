/*
 * Fills the episode screen's comments adapter from a loaded CommentsResponse and redraws the list.
 * Unlike the post-comment reload, it does not scroll, and errors are ignored.
 */
package app.animedetails.listeners;

import comment.CommentsAdapter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;
import responses.CommentsResponse;

import org.jetbrains.annotations.NotNull;

public final class MediaLoadSubscriber implements Observer {
    public final EpisodeAdapter.OptionBinding owner;
    public MediaLoadSubscriber(EpisodeAdapter.OptionBinding owner)
    {
        this.owner = owner;
    }
    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(Object object) {
        CommentsResponse cr = (CommentsResponse) object;
        EpisodeAdapter.OptionBinding optionBinding = this.owner;
        // setComments receives the context, comment options and AppComponent of the same owning
        // EpisodeAdapter.
        optionBinding.owner.commentsAdapter.setComments(cr.getComments(), optionBinding.owner.context, optionBinding.owner.commentOptions, optionBinding.owner.appComponent);
        CommentsAdapter commentsAdapter = owner.owner.commentsAdapter;
        // notifyDataSetChanged makes the RecyclerView rebind every row with the new list.
        commentsAdapter.notifyDataSetChanged();
    }

    /**
     * With an empty body, a failed load leaves the list as it was, with no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
