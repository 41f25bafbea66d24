/*
 * Click handler for one row of a quality list. The clicked index picks a QualityOption from
 * sources, and that option's URL is played through the callback owner's playStream along with the
 * link at the index fixed at construction.
 */
package app.animedetails.listeners;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

import quality.QualityOption;
import episodes.EpisodeModel;
import episodes.MediaItem2;

/**
 * One source row in the quality picker. On click, calls the outer
 * [playStream] with the chosen source's URL and the selected link.
 */
public final class SourceChoiceClickListener implements DialogInterface.OnClickListener {

    public final EpisodeLinkSelector.PlayStreamCallback holder;
    public final MediaItem2 episode;
    public final ArrayList sources;
    public final List links;
    public final int index;

    public SourceChoiceClickListener(EpisodeLinkSelector.PlayStreamCallback holder, MediaItem2 episode, ArrayList sources, List links, int index) {
        this.holder = holder;
        this.episode = episode;
        this.sources = sources;
        this.links = links;
        this.index = index;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // getClass throws NullPointerException for a null holder before anything is read.
        holder.getClass();
        String link = ((QualityOption) this.sources.get(i)).url;
        // Two indices are in play: i picks the source URL and index picks the link. For example,
        // i=1 with index=3 plays sources[1].url against links[3].
        this.holder.owner.playStream(this.episode, link, (EpisodeModel) this.links.get(this.index));
    }
}
