/*
 * Handles a tap on an episode action in a dialog by playing the episode's own link at the stored
 * position, then hiding the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

public final class EpisodeActionClickListener implements View.OnClickListener {
    public final EpisodeListAdapter.EpisodeViewHolder holder;
    public final LatestEpisodes episode;
    public final int position;
    public final Dialog dialog;

    public EpisodeActionClickListener(EpisodeListAdapter.EpisodeViewHolder holder, LatestEpisodes episode, int position, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.holder.playStream(this.position, episode, this.episode.getLink());
        // hide() only stops showing the dialog and does not dismiss it.
        this.dialog.hide();
    }
}
