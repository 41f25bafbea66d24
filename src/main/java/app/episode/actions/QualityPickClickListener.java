/*
 * Plays the quality option the user tapped. The entry at index is cast to QualityOption and its
 * URL plays from position 0 through the view holder kept by the shared EpisodeQualityCallback,
 * then the dialog is hidden.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

public final class QualityPickClickListener implements View.OnClickListener {
    public final EpisodeQualityCallback callback;
    public final LatestEpisodes episode;
    public final ArrayList sources;
    public final int index;
    public final Dialog dialog;

    public QualityPickClickListener(
            int index,
            Dialog dialog,
            LatestEpisodes episode,
            ArrayList sources,
            EpisodeQualityCallback callback
    ) {
        this.callback = callback;
        this.episode = episode;
        this.sources = sources;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // sources is a raw list, so an element that is not a QualityOption throws
        // ClassCastException here.
        var item = (QualityOption) sources.get(index);
        callback.holder.playStream(0, episode, item.url);
        dialog.hide();
    }
}
