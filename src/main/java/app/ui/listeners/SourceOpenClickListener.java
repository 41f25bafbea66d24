/*
 * Starts streaming the first quality option of a media item through AppUtils.launchStream, using
 * the context of the controller behind the callback's parent holder. It then hides the dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;
import app.ads2.AppUtils;

import java.util.ArrayList;

public final class SourceOpenClickListener implements View.OnClickListener {
    public final QualitySelectionCallback5 holder;
    public final ArrayList sources;
    public final MediaItem2 item;
    public final Dialog dialog;

    public SourceOpenClickListener(QualitySelectionCallback5 holder, ArrayList sources, MediaItem2 item, Dialog dialog) {
        this.holder = holder;
        this.sources = sources;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AdPlaybackController.DetailViewHolder detailHolder = holder.parent;
        Context context = detailHolder.controller.context;
        // sources must hold at least one QualityOption, since only the first is read.
        String selectedUrl = ((QualityOption)sources.get(0)).url;
        SettingsRepository settingsRepository = detailHolder.controller.settingsRepository;
        AppUtils.launchStream(context, selectedUrl, item);
        // hide only hides the dialog and does not dismiss it.
        dialog.hide();
    }
}
