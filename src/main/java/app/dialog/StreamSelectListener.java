/*
 * Starts loading the first video link of the response's first episode through
 * StreamActionHandler.loadStream, passing the stored history, then dismisses the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;

import responses.CommentsResponse;

public final class StreamSelectListener implements View.OnClickListener {
    public final EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host;
    public final CommentsResponse media;
    public final History history;
    public final Dialog dialog;

    public StreamSelectListener(EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host, CommentsResponse media, History history, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.history = history;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EpisodeAdapter.StreamActionHandler streamActionHandler = host.handler;

        // Both lists are indexed at 0, so an empty episode or video list throws before loadStream
        // runs and the dialog stays open.
        String w = media.getEpisodes().get(0).getVideos().get(0).getLink();
        EpisodeAdapter.StreamActionHandler.loadStream(streamActionHandler, media, history, 0, w);
        // Dismissed only after loadStream returns.
        dialog.dismiss();
    }
}
