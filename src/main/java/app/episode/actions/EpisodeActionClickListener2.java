/*
 * Starts playback from the first QualityOption in names when a dialog item is clicked, then hides
 * the dialog. Mode 0 casts holder to StreamSourceDialog and launches a LatestEpisodes item through
 * its parent's context. Any other value casts holder to FeaturedHolder.MediaSourceOptionHolder and
 * launches the first episode of a Media's first season. The holder, data and mode passed to the
 * constructor must therefore agree.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.os.Parcelable;
import android.view.View;

import com.obdaza.data.local.entity.Media;
import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import app.extractor.VideoUrlResolver;
import quality.QualityOption;
import seasons.MediaSeason;

/**
 * Dialog click listener that opens the first quality option and closes the dialog.
 */
public final class EpisodeActionClickListener2 implements View.OnClickListener {
    public final Parcelable data;
    public final VideoUrlResolver.ResolverCallback holder;
    public final ArrayList names;
    public final Dialog dialog;
    public final int mode;

    public EpisodeActionClickListener2(VideoUrlResolver.ResolverCallback holder, ArrayList names, Parcelable data, Dialog dialog, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.names = names;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0: {
                EpisodeDetailsController.EpisodeDetailsHolder holder1 = ((app.episode.actions.StreamSourceDialog) holder).parent;
                Context context = holder1.outer.context;
                String urls = ((QualityOption) names.get(0)).url;
                AppUtils.startLatestEpisode(context, urls, (LatestEpisodes) data);
                // hide() only makes the dialog invisible without dismissing it, so the same
                // instance can be shown again; DialogActionClickListener calls dismiss instead.
                dialog.hide();
                break;
            }
            default: {
                FeaturedAdapter.FeaturedHolder holder1 = ((FeaturedHolder.MediaSourceOptionHolder) holder).featured;
                Context context = holder1.outer.context;
                String urls = ((QualityOption) names.get(0)).url;
                // Empty season or episode lists make get(0) throw before hide() runs.
                MediaItem2 episode = (MediaItem2) ((MediaSeason) ((Media) data).getSeasons().get(0)).getEpisodes().get(0);

                AppUtils.startEpisode(context, urls, episode);
                dialog.hide();
                break;
            }
        }
    }
}
