/*
 * Handles a tap on one source option in a dialog by opening that source's URL for the media and
 * then hiding the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import quality.QualityOption;
import seasons.MediaSeason;

public final class DownloadClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder holder;
    public final ArrayList sources;
    public final int index;
    public final Media media;
    public final Dialog dialog;

    public DownloadClickListener(
            FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder holder,
            ArrayList sources,
            int index,
            Media media,
            Dialog dialog
    ) {
        this.holder = holder;
        this.sources = sources;
        this.index = index;
        this.media = media;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The index picks the QualityOption from the untyped sources list. The episode passed
        // along is the first episode of the first season, so the media needs at least one season
        // holding one episode, or get(0) throws.
        AppUtils.openMedia(holder.featuredHolder.outer.context, ((QualityOption) sources.get(index)).url, ((MediaItem2) ((MediaSeason) media.getSeasons().get(0)).getEpisodes().get(0)));
        dialog.hide();
    }
}
