/*
 * Links a quality picker to FeaturedHolder.playSourceLink, which is static and receives the
 * featured holder explicitly. The two indices are independent: index picks the QualityOption whose
 * URL is played, and index2 picks the video record sent along with it.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * Plays the quality chosen at index together with the video at index2 in the first episode of the
 * first season, then dismisses the dialog.
 */
public final class SourceSelectClickListener implements View.OnClickListener
{

    public final FeaturedHolder.SourceAction holder;
    /**
     * Holds QualityOption entries; anything else at index makes the cast in onClick throw.
     */
    public final ArrayList items;
    public final int index;
    public final Media media;
    public final int index2;
    public final Dialog dialog;

    public SourceSelectClickListener(FeaturedHolder.SourceAction holder, ArrayList items, int index, Media media, int index2, Dialog dialog)
    {
        this.holder = holder;
        this.items = items;
        this.index = index;
        this.media = media;
        this.index2 = index2;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v)
    {
        FeaturedHolder holder1 = this.holder.featuredHolder;
        String sourceQuality = ((QualityOption) this.items.get(this.index)).url;
        Media entity = this.media;
        // The same first episode is read twice. An empty season list or episode list, or an index2
        // beyond the videos, throws.
        FeaturedHolder.playSourceLink(holder1, sourceQuality, entity.getSeasons().get(0).getEpisodes().get(0), entity, entity.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index2));
        this.dialog.dismiss();
    }
}
