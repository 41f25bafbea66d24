package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.History;
import com.obdaza.data.local.entity.Media;
import com.obdaza.ui.seriedetails.SerieDetailsActivity;
import responses.CommentsResponse;

/**
 * Opens the player on the chosen server's link (video which of the first item) for a history entry
 * through the parent's activity, then hides the dialog.
 */
public final class MediaPlayClickListener implements View.OnClickListener {

    public final History history;
    public final Media media;
    public final Dialog dialog;
    public final StreamSourceSubscriber parent;
    public final CommentsResponse source;
    public final int which;

    public MediaPlayClickListener(StreamSourceSubscriber parent, History history, CommentsResponse source, int which, Media media, Dialog dialog) {
        this.history = history;
        this.which = which;
        this.parent = parent;
        this.source = source;
        this.media = media;
        this.dialog = dialog;
    }

    @Override public void onClick(View v) {
        SerieDetailsActivity.openPlayerWithServer(parent.activity, source.getMediaItems().get(0).getVideos().get(which).getLink(), history, source, media);
        // hide keeps the dialog instance, unlike dismiss, so the same dialog can be shown again.
        dialog.hide();
    }
}
