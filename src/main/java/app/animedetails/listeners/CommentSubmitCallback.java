/*
 * When the comments adapter fires its action, asks the activity's view model to refetch comments
 * for the stored episode and attaches another observer to the comments LiveData on every call.
 */
package app.animedetails.listeners;

import com.obdaza.ui.animes.AnimeDetailsActivity;

import comment.CommentsAdapter;

public final class CommentSubmitCallback implements CommentsAdapter.ActionTask {

    public final AnimeDetailsActivity activity;
    public final String episodeId;

    public CommentSubmitCallback(AnimeDetailsActivity activity, String episodeId) {
        this.activity = activity;
        this.episodeId = episodeId;
    }

    @Override
    public final void onAction() {
        // episodeId must hold a decimal integer, otherwise parseInt throws NumberFormatException.
        activity.animeViewModel.fetchComments(Integer.parseInt(episodeId));
        activity.animeViewModel.comments.observe(
                activity,
                new com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview.c_2(this, 2)
        );
    }
}
