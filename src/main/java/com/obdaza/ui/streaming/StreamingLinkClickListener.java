/*
 * On click, asks the activity to play the given media, link and source in its own player through
 * playInEasyPlex, then hides the offering dialog.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import downloads.DownloadInfo2;

public final class StreamingLinkClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final Media media;
    public final String link;
    public final DownloadInfo2 source;
    public final Dialog dialog;

    public StreamingLinkClickListener(StreamingetailsActivity activity, Media media, String link, DownloadInfo2 source, Dialog dialog) {
        this.activity = activity;
        this.media = media;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // Unlike the playStream listeners, this one uses the media fixed at construction, not
        // activity.media at click time.
        activity.playInEasyPlex(media, link, source);
        // Hide leaves the dialog instance in place.
        dialog.hide();
    }
}
