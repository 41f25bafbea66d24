/*
 * Downloads an episode at the quality the user picks from a list dialog. The tapped row selects a
 * source URL, the stored index selects the episode, and both are passed to the presenter's owner.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

import java.util.ArrayList;
import java.util.List;

/**
 * Custom DialogInterface.OnClickListener for quality selection
 */
public final class QualityDialogClickListener implements DialogInterface.OnClickListener {
    public final QualitySelectionCallback4 presenter;
    public final MediaItem2 item;
    public final ArrayList sources;
    public final List items;
    public final int index;

    public QualityDialogClickListener(QualitySelectionCallback4 presenter, MediaItem2 item, ArrayList sources, List items, int index) {
        this.presenter = presenter;
        this.item = item;
        this.sources = sources;
        this.items = items;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        QualitySelectionCallback4 presenter = this.presenter;
        // which is the tapped row, so sources must follow the dialog's item order. index is fixed
        // at construction, so index 2 downloads items.get(2) whichever quality is picked.
        String url = ((QualityOption)sources.get(which)).url;
        EpisodeModel episode = (EpisodeModel)items.get(index);
        presenter.owner.downloadEpisode(item, url, episode);
    }
}
