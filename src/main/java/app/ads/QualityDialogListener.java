/*
 * Turns a tapped row of a quality dialog into a selection that goes to the owner's listener with
 * the stored index.
 */
package app.ads;

import android.content.DialogInterface;

import java.util.ArrayList;

import episodes.MediaItem2;
import episodes.EpisodeModel;
import quality.QualityOption;

public final class QualityDialogListener implements DialogInterface.OnClickListener {
    public final QualitySelector owner;
    public final MediaItem2 item;
    public final ArrayList qualities;
    public final int index;

    public QualityDialogListener(QualitySelector owner, MediaItem2 item, ArrayList qualities, int index) {
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.index = index;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which picks both the quality and the episode, so tapping row 1 sends qualities[1].url
        // with episode 1; the episode list must be at least as long as the options.
        String url = ((QualityOption)qualities.get(which)).url;
        MediaItem2 resolvedFilm = this.item;
        EpisodeModel epsoide = resolvedFilm.getEpisodes().get(which);
        owner.listener.onSelected(index, url, resolvedFilm, epsoide);
    }
}
