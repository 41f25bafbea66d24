/*
 * Plays the first video of the response's first episode through AppUtils.playEpisodeLink, using
 * the handler's adapter context and settings, then hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import responses.CommentsResponse;

public final class PlayFirstStreamListener implements View.OnClickListener {
    public final EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host;
    public final CommentsResponse media;
    public final Dialog dialog;

    public PlayFirstStreamListener(EpisodeAdapter.StreamActionHandler.HistoryEntryHolder host, CommentsResponse media, Dialog dialog) {
        this.host = host;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Index 0 is fixed for both lists, so an empty episode or video list throws before
        // playback starts or the dialog hides.
        String w = media.getEpisodes().get(0).getVideos().get(0).getLink();

        EpisodeAdapter.StreamActionHandler streamActionHandler = host.handler;
        AppUtils.playEpisodeLink(streamActionHandler.adapter.context, w, media.getEpisodes().get(0), streamActionHandler.adapter.settings);
        dialog.hide();
    }
}
