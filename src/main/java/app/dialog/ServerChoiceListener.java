/*
 * Dispatches on kind when a row of the sheet is tapped. The chosen index which selects the source
 * URL while the episode stays fixed, and the launcher gets the context of the holder's actions
 * activity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.episode.actions.FeaturedAdapter;
import episodes.MediaItem2;
import quality.QualityOption;
import util.PlayerLauncher;

/**
 * A player option of a page's source sheet. kind 1 (the MX Player row) opens the picked source of
 * the serie's first episode in MX Player, then dismisses the sheet.
 */
public final class ServerChoiceListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder.SourceAction holder;
    public final ArrayList sources;
    public final int which;
    public final Media media;
    public final Dialog dialog;
    public final int kind;

    public ServerChoiceListener(FeaturedAdapter.FeaturedHolder.SourceAction holder, ArrayList sources, int which, Media media, Dialog dialog, int kind) {
        this.holder = holder;
        this.sources = sources;
        this.which = which;
        this.media = media;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Only kind 1 is handled; any other value, for example 2, throws IllegalStateException
        // with the message "Unexpected kind: 2" when the row is tapped.
        switch (kind) {
            case 1: {
                String url = ((QualityOption) sources.get(which)).url;
                // Always the first item of the first season, independent of which; a media with no
                // seasons or an empty first season fails here.
                MediaItem2 episode = media.getSeasons().get(0).getItems().get(0);
                PlayerLauncher.startEpisodeStream(holder.actions.activity.context, url, episode);
                dialog.dismiss();
                break;
            }
            default:
                throw new IllegalStateException("Unexpected kind: " + kind);
        }
    }
}
