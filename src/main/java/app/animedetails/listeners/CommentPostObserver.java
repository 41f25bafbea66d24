package app.animedetails.listeners;

import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.ui.animes.AnimeDetailsActivity;
import com.obdaza.ui.viewmodels.AnimeViewModel;

import org.jetbrains.annotations.NotNull;

import app.ads.ObserverDispatcher;
import data.comments.CommentResponse;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import responses.CommentsResponse;

/**
 * Handles the result of posting a comment: a toast, then clearing the input and reloading the
 * list. onError shows a toast, and on failure the typed text stays.
 */
public final class CommentPostObserver implements Observer<CommentResponse> {

    public final AnimeDetailsActivity activity;
    public final EditText messageInput;
    public final String episodeId;
    public final RecyclerView commentsList;
    /** Set when the comment was posted from an episode's comments sheet; its list is recyclerView. */
    public CommentSection commentSection;
    public RecyclerView recyclerView;

    public CommentPostObserver(
            AnimeDetailsActivity activity,
            EditText messageInput,
            String episodeId,
            RecyclerView commentsList
    ) {
        this.activity = activity;
        this.messageInput = messageInput;
        this.episodeId = episodeId;
        this.commentsList = commentsList;
    }

    /** A comment posted from an episode's comments sheet: the sheet's episode comments reload. */
    public CommentPostObserver(CommentSection section, EditText messageInput, Integer episodeId, RecyclerView commentsList) {
        this((AnimeDetailsActivity) null, messageInput, String.valueOf(episodeId), commentsList);
        this.commentSection = section;
        this.recyclerView = commentsList;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable handle) {
    }

    @Override
    public final void onNext(@NotNull CommentResponse response) {
        if (commentSection != null) {
            EpisodeAdapter adapter = commentSection.optionBinding.owner;
            Toast.makeText(adapter.context, "Comment added successfully", Toast.LENGTH_SHORT).show();
            messageInput.setText("");
            adapter.appComponent.repository.getEpisodesAnimesComments(Integer.parseInt(episodeId), adapter.settings.getSettings().getApiKey())
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new CommentSubscriber(this));
            return;
        }

        Toast.makeText(
                activity,
                "Comment added successfully",
                Toast.LENGTH_SHORT).show();

        messageInput.setText("");

        AnimeViewModel viewModel = activity.animeViewModel;

        // episodeId must parse as an int; a non-numeric id throws here after the input has already
        // been cleared.
        viewModel.fetchComments(Integer.parseInt(episodeId));

        // One observer per post, for the reloaded list only: the value held now is skipped, and
        // the observer removes itself once the new list has been shown.
        final CommentsResponse shown = viewModel.comments.getValue();
        viewModel.comments.observe(activity, new androidx.lifecycle.Observer<CommentsResponse>() {
            @Override
            public void onChanged(CommentsResponse reloaded) {
                if (reloaded != shown) {
                    viewModel.comments.removeObserver(this);
                    new ObserverDispatcher(1, CommentPostObserver.this, commentsList).onChanged(reloaded);
                }
            }
        });
    }

    @Override
    public final void onError(@NotNull Throwable e) {
        if (commentSection != null) {
            Toast.makeText(commentSection.optionBinding.owner.context, "Failed to add comment", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Failed to add comment", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onComplete() {
    }
}
