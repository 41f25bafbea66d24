/*
 * Click listener that starts a download of one chosen source of an item through the playback
 * controller, then dismisses the dialog. The item, the center string and the source go to
 * downloadEpisode unchanged, and center is not read anywhere else here.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class SourceSelectClickListener implements View.OnClickListener {
    public final String center;
    public final Dialog dialog;
    public final MediaItem2 item;
    public final AdPlaybackController owner;
    public final EpisodeModel source;

    public SourceSelectClickListener(AdPlaybackController owner, MediaItem2 item, String center, EpisodeModel streamSource, Dialog dialog) {
        this.owner = owner;
        this.item = item;
        this.center = center;
        this.source = streamSource;
        this.dialog = dialog;
    }
    @Override
    public final void onClick(View view) {
        MediaItem2 i = item;
        EpisodeModel sourceObj = source;
        owner.downloadEpisode(i, center, sourceObj);
        dialog.dismiss();
    }
}
