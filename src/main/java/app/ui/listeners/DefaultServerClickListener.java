/*
 * Plays the first quality option's URL for the held media source when clicked. It passes the
 * server index and the source's first episode to the presenter's parent view holder, then hides
 * the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import episodes.EpisodeModel;
import episodes.MediaItem2;
import quality.QualityOption;

public final class DefaultServerClickListener
implements View.OnClickListener {
    public final QualitySelectionCallback5 presenter;
    public final MediaItem2 source;
    public final int index;
    public final ArrayList sources;
    public final Dialog dialog;

    public DefaultServerClickListener(int index, Dialog dialog, QualitySelectionCallback5 episodeSelectPresenter, ArrayList sources, MediaItem2 source) {
        this.presenter = episodeSelectPresenter;
        this.source = source;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        QualitySelectionCallback5 presenter = this.presenter;
        // Only element 0 of both the option list and the episode list is read, so an empty list
        // throws.
        String url = ((QualityOption)this.sources.get(0)).url;
        EpisodeModel episodeModel = (EpisodeModel)this.source.getEpisodes().get(0);
        presenter.parent.playStream(this.index, url, this.source, episodeModel);
        // The dialog is hidden rather than dismissed, so it can be shown again.
        this.dialog.hide();
    }
}
