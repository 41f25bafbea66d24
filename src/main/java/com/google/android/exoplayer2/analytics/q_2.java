/*
 * Runs as the comments adapter's action callback. It requests the episode's comments again with
 * the session's API token on the io scheduler, then hands the answer to the sheet's adapter on the
 * main thread.
 */
package com.google.android.exoplayer2.analytics;

import app.animedetails.listeners.EpisodeAdapter;
import comment.CommentsAdapter;

/**
 * After a comment of an anime episode's comments sheet was deleted: the episode's comments are
 * fetched again into the sheet's list.
 */
public final class q_2 implements CommentsAdapter.ActionTask {
    public final EpisodeAdapter.OptionBinding holder;
    public final Integer episodeId;

    public q_2(EpisodeAdapter.OptionBinding holder, Integer episodeId) {
        this.holder = holder;
        this.episodeId = episodeId;
    }

    @Override
    public void onAction() {
        EpisodeAdapter adapter = holder.outer;
        // The returned subscription is not kept, so the request runs to its end even if the sheet
        // closes. On error only a log line is written, and the list keeps its old rows.
        adapter.appComponent.requestService.getEpisodesAnimesComments(episodeId, adapter.sessionManager.getSettings().apiToken)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // notifyDataSetChanged follows because the new list carries no changed
                    // positions, so every row is redrawn.
                    adapter.commentsAdapter.setComments(response.getComments(), adapter.context, adapter.commentOptions, adapter.appComponent);
                    adapter.commentsAdapter.notifyDataSetChanged();
                }, error -> android.util.Log.e("q_2", "Failed to reload episode comments", error));
    }
}
