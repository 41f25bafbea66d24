/*
 * On click, passes the stored link and the activity's current media to AppUtils.playStream, then
 * hides the dialog it was opened from.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

import downloads.DownloadInfo2;

public final class StreamingActionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String link;
    public final Dialog dialog;

    public StreamingActionClickListener(StreamingetailsActivity activity, String link, DownloadInfo2 source, Dialog dialog) {
        this.activity = activity;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        // Media comes from the activity at click time.
        AppUtils.playStream(activity, link, activity.media);
        // Hide keeps the dialog instance rather than dismissing it.
        dialog.hide();
    }
}
