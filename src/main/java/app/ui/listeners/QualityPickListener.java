/*
 * Handles a tap in a quality list: the tapped index picks a QualityOption, and its url is
 * downloaded for the episode at position through the owning callback's controller.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class QualityPickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback2 owner;
    public final MediaItem2 item;
    public final ArrayList qualities;
    public final List options;
    public final int position;

    public QualityPickListener(QualitySelectionCallback2 owner, MediaItem2 item, ArrayList qualities, List options, int position) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.options = options;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback2 callback = this.owner;
        callback.getClass();
        AdPlaybackController holder = callback.owner;
        MediaItem2 mediaItem = this.item;
        // which is the tapped row and indexes qualities directly, so the list must be in the same
        // order as the labels shown.
        String link = ((QualityOption) this.qualities.get(which)).url;
        EpisodeModel episode = (EpisodeModel) this.options.get(this.position);
        holder.downloadEpisode(mediaItem, link, episode);
    }
}
