/*
 * On click, plays the stored link with its server source through AppUtils.playWithServer, using
 * the activity's current media, then hides the dialog that offered the choice.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

import downloads.DownloadInfo2;

public final class PlaySourceClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String link;
    public final DownloadInfo2 source;
    public final Dialog dialog;

    public PlaySourceClickListener(StreamingetailsActivity activity, String link, DownloadInfo2 source, Dialog dialog) {
        this.activity = activity;
        this.link = link;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        // Media is read from the activity when clicked, not when the listener is built.
        AppUtils.playWithServer(activity, link, activity.media, source);
        // Hide leaves the dialog object alive instead of dismissing it.
        dialog.hide();
    }
}
