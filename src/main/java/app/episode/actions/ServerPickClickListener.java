/*
 * When a quality option in the server list is tapped, streams that option's url as the first
 * episode of the media's first season. The settings repository is passed along, and the dialog is
 * hidden afterwards.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import app.ads2.AppUtils;
import com.obdaza.data.local.entity.Media;
import episodes.MediaItem2;
import seasons.MediaSeason;
import quality.QualityOption;

import java.util.ArrayList;

public final class ServerPickClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder context;
    public final Dialog dialog;
    public final int index;
    public final Media media;
    public final ArrayList sources;

    public ServerPickClickListener(FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder mediaSourceOptionHolder, ArrayList arrayList, int i, Media media2, Dialog dialog2) {
        this.context = mediaSourceOptionHolder;
        this.sources = arrayList;
        this.index = i;
        this.media = media2;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        // index must be valid in sources, and the media needs at least one season with at least
        // one episode, or get(0) throws IndexOutOfBoundsException.
        AppUtils.startEpisodeStreamWithSettings(this.context.holder.adapter.context, ((QualityOption) this.sources.get(this.index)).url, (MediaItem2) ((MediaSeason) this.media.getSeasons().get(0)).getEpisodes().get(0), this.context.holder.adapter.settingsRepository);
        // hide() keeps the dialog object instead of dismissing it.
        this.dialog.hide();
    }
}
