package app.animedetails.listeners;

import com.obdaza.ui.animes.AnimeDetailsActivity;

import comment.CommentsAdapter;

/**
 * Reloads the comments of the anime after a comment action (the comments dialog's observer shows
 * the new list).
 */
public final class MediaDownloads implements CommentsAdapter.ActionTask {

    public final AnimeDetailsActivity activity;
    public final String animeId;

    public MediaDownloads(AnimeDetailsActivity activity, String animeId) {
        this.activity = activity;
        this.animeId = animeId;
    }

    @Override
    public final void onAction() {
        activity.animeViewModel.loadComments(Integer.parseInt(animeId));
    }
}
