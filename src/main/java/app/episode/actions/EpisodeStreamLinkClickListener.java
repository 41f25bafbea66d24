package app.episode.actions;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import app.ads2.AppUtils;

/**
 * Opens the link of episode `index` from the first item of the first season. A missing season,
 * item or episode throws before the dialog is dismissed.
 */
public final class EpisodeStreamLinkClickListener implements View.OnClickListener {

    public final FeaturedAdapter.FeaturedHolder holder;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public EpisodeStreamLinkClickListener(FeaturedAdapter.FeaturedHolder holder,
                                 Media media,
                                 int index,
                                 Dialog dialog) {
        this.holder = holder;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        AppUtils.openStreamLink(
                holder.activity.context,
                media.getSeasons().get(0)
                        .getItems().get(0)
                        .getEpisodes().get(index)
                        .getLink(),
                media.getSeasons().get(0).getItems().get(0)
        );
        // dismiss() releases the dialog window, unlike hide().
        dialog.dismiss();
    }
}
