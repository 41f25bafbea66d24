/*
 * Opens the quality a user tapped in a stream dialog and then hides the dialog. Each constructor
 * fixes the mode and the listener type, so the casts in onClick match. Mode 0 pairs a
 * QualitySelectionCallback with a MediaItem2 and opens through AppUtils.openStreamItem. Mode 1
 * pairs a StreamSourceDialog with a LatestEpisodes and opens through EpisodeDetailsHolder.open. In
 * both modes items must hold QualityOption objects, and position must be a valid index into them.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.obdaza.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.episode.actions.EpisodeDetailsController;
import app.episode.actions.StreamSourceDialog;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import quality.QualityOption;
import episodes.MediaItem2;

public final class DialogItemClickListener implements View.OnClickListener {
    public final int position;
    public final Dialog dialog;
    public final VideoUrlResolver.ResolverCallback listener;
    public final ArrayList items;
    public final Object data;

    public final int mode;

    public DialogItemClickListener(int position, Dialog dialog, QualitySelectionCallback selector, ArrayList items, MediaItem2 media) {
        this.mode = 0;
        this.listener = selector;
        this.items = items;
        this.position = position;
        this.data = media;
        this.dialog = dialog;
    }

    public DialogItemClickListener(int position, Dialog dialog, LatestEpisodes episode, ArrayList items, StreamSourceDialog actions) {
        this.mode = 1;
        this.listener = actions;
        this.data = episode;
        this.items = items;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // There is no default case because the constructors only ever set mode to 0 or 1.
        switch (this.mode) {
            case 0: {
                QualitySelectionCallback selector = (QualitySelectionCallback) listener;
                AdPlaybackController.DetailViewHolder parent = selector.holder;
                Context context = parent.controller.context;
                // For position 2 the URL comes from the third QualityOption in items.
                String url = ((QualityOption) items.get(position)).url;
                SettingsRepository settings = parent.controller.settingsRepository;
                AppUtils.openStreamItem(
                        context,
                        url,
                        (MediaItem2) data
                );
                dialog.hide();
                break;
            }
            case 1: {
                StreamSourceDialog actions = (StreamSourceDialog) listener;
                EpisodeDetailsController.EpisodeDetailsHolder.open(
                        actions.context,
                        (LatestEpisodes) data,
                        ((QualityOption) items.get(position)).url
                );
                dialog.hide();
                break;
            }
        }
    }
}
