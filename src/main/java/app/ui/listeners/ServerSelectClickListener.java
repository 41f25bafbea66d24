/*
 * Plays the episode at position in the media source through the detail view holder, passing the
 * server index and the episode's link, then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.List;

import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class ServerSelectClickListener
implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder adapter;
    public final MediaItem2 source;
    public final int index;
    /**
     * Index into the source's episode list; it must be within range or the get calls throw.
     */
    public final int position;
    public final Dialog dialog;

    public ServerSelectClickListener(AdPlaybackController.DetailViewHolder detailViewHolder, MediaItem2 source, int index, int position, Dialog dialog) {
        this.adapter = detailViewHolder;
        this.source = source;
        this.index = index;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdPlaybackController.DetailViewHolder viewHolder = this.adapter;
        List<EpisodeModel> episodes = this.source.getEpisodes();
        // The link and the episode model both come from the same list entry, so they always match.
        String link = episodes.get(this.position).getLink();
        EpisodeModel episodeModel = (EpisodeModel)this.source.getEpisodes().get(this.position);
        viewHolder.playStream(this.index, link, this.source, episodeModel);
        // Hiding rather than dismissing keeps the dialog instance for reuse.
        this.dialog.hide();
    }
}
