/*
 * Streams the tapped quality option's url as the first episode of the media's first season through
 * AppUtils.startEpisodeStream, which takes no settings repository, then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import com.obdaza.data.local.entity.Media;
import episodes.MediaItem2;
import seasons.MediaSeason;
import quality.QualityOption;

import java.util.ArrayList;

public final class ServerSelectClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder context;
    public final Dialog dialog;
    public final int index;
    public final Media media;
    public final ArrayList sources;

    public ServerSelectClickListener(FeaturedAdapter.FeaturedHolder.MediaSourceOptionHolder mediaSourceOptionHolder, ArrayList arrayList, int i, Media media2, Dialog dialog2) {
        this.context = mediaSourceOptionHolder;
        this.sources = arrayList;
        this.index = i;
        this.media = media2;
        this.dialog = dialog2;
    }

    public final void onClick(View view) {
        Context context2 = this.context.holder.adapter.context;
        // sources is a raw list. Each element must be a QualityOption or the cast throws
        // ClassCastException.
        String str = ((QualityOption) this.sources.get(this.index)).url;
        // Needs a first season with a first episode; an empty list throws
        // IndexOutOfBoundsException.
        MediaItem2 mediaItem = (MediaItem2) ((MediaSeason) this.media.getSeasons().get(0)).getEpisodes().get(0);
        AppUtils.startEpisodeStream(context2, str, mediaItem);
        // The dialog is hidden only after the stream call returns.
        this.dialog.hide();
    }
}
