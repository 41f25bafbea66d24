/*
 * Plays the first episode of a MediaItem2 at the quality picked in a dialog, through the
 * QualitySelectionCallback5's parent, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class EpisodeSelectClickListener implements View.OnClickListener {
    public final QualitySelectionCallback5 presenter;
    public final Dialog dialog;
    public final MediaItem2 episode;
    public final int position;
    public final int index;
    /**
     * Holds QualityOption entries; index picks the quality, while position is only passed on to
     * playStream.
     */
    public final ArrayList episodes;

    public EpisodeSelectClickListener(QualitySelectionCallback5 presenter, MediaItem2 episode, int position, ArrayList arrayList, int index, Dialog dialog) {
        this.presenter = presenter;
        this.episode = episode;
        this.position = position;
        this.episodes = arrayList;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View clickView) {
        QualitySelectionCallback5 callback = this.presenter;

        List<EpisodeModel> episodeSizeList = episode.getEpisodes();
        // Always the first episode; an empty episode list throws IndexOutOfBoundsException and the
        // dialog stays open.
        EpisodeModel episodeVideoModel = episodeSizeList.get(0);

        String qualitySettings = ((ArrayList<QualityOption>) episodes).get(index).value;
        callback.parent.playStream(this.position, qualitySettings, episode, episodeVideoModel);
        this.dialog.hide();
    }
}
