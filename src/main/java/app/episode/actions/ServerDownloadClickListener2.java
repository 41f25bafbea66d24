/*
 * Handles a download button for one server entry on the featured holder. It downloads the video at
 * index of the media's first season's first episode, passing that episode along, then hides the
 * dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import app.ads2.AppUtils;

public final class ServerDownloadClickListener2 implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public ServerDownloadClickListener2(FeaturedAdapter.FeaturedHolder mediaDetailsActions, Media media, int i, Dialog dialog) {
        this.holder = mediaDetailsActions;
        this.media = media;
        this.index = i;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The media needs at least one season with one episode, and index must be within its video
        // list, or get throws.
        AppUtils.downloadSeasonEpisode(this.holder.activity.context, this.media.getSeasons().get(0).getEpisodes().get(0).getVideos().get(this.index).getLink(), this.media.getSeasons().get(0).getEpisodes().get(0));
        this.dialog.hide();
    }
}
