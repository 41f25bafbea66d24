/*
 * Plays the stored link as a stream for the activity's current media through AppUtils.playStream,
 * then hides the dialog the click came from.
 */
package com.obdaza.ui.streaming;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;

public final class StreamingDialogActionClickListener implements View.OnClickListener {
    public final StreamingetailsActivity activity;
    public final String link;
    public final Dialog dialog;

    public StreamingDialogActionClickListener(StreamingetailsActivity activity, String link, Dialog dialog) {
        this.activity = activity;
        this.link = link;
        this.dialog = dialog;
    }

    @Override
    final public void onClick(View v) {
        // Activity.media is read at click time, so it reflects whatever the activity holds then.
        AppUtils.playStream(activity, link, activity.media);
        dialog.hide();
    }
}
