package app.ui.listeners;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;
import timber.log.Timber;

/**
 * The episode's comments asked again after a comment action (TaggedTask): the controller's
 * comments adapter is given the fresh list and redrawn.
 */
public final class EpisodeStreamsObserver implements Observer<CommentsResponse> {
    public final AdPlaybackController owner;

    public EpisodeStreamsObserver(AdPlaybackController owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(CommentsResponse response) {
        owner.commentsAdapter.setComments(response.getComments(), owner.context, owner.userPrefs, owner.appComponent);
    }

    @Override
    public void onError(Throwable e) {
        Timber.e(e, "Could not reload the episode's comments");
    }

    @Override
    public void onComplete() {
    }
}
