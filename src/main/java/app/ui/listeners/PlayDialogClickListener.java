/*
 * Web-casts an episode's first video link, using the context and settings repository of the
 * holder's outer AdPlaybackController, and then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.EpisodeModel;
import episodes.MediaItem2;

public final class PlayDialogClickListener implements View.OnClickListener {
    public final AdPlaybackController.DetailViewHolder holder;
    public final MediaItem2 episode;
    public final Dialog dialog;

    public PlayDialogClickListener(AdPlaybackController.DetailViewHolder detailViewHolder, MediaItem2 mediaItem2, Dialog dialog) {
        this.holder = detailViewHolder;
        this.episode = mediaItem2;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AdPlaybackController adPlaybackController = this.holder.outer;
        Context context = adPlaybackController.context;
        MediaItem2 mediaItem2 = this.episode;
        // Only video 0 is used; an empty video list throws, and that entry must be an
        // EpisodeModel.
        AppUtils.startWebCast(context, ((EpisodeModel) mediaItem2.getVideos().get(0)).getLink(), mediaItem2, adPlaybackController.settingsRepository);
        this.dialog.hide();
    }
}
