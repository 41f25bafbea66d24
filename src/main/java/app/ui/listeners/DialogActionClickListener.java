/*
 * Handles a tap on a quality entry in a stream dialog. The QualityOption at position supplies the
 * URL, which is opened through AppUtils with the matching media item, and then the dialog is
 * hidden. The action value decides how listener and data are cast, so each must be built with the
 * types its branch expects.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;

import app.ads2.AppUtils;
import app.dialog.LinkCallback;
import app.extractor.VideoUrlResolver;
import prefs.SettingsRepository;
import quality.QualityOption;
import responses.CommentsResponse;
import episodes.MediaItem2;

public final class DialogActionClickListener implements View.OnClickListener {
    public final ArrayList items;
    public final int position;
    public final Dialog dialog;
    public final Object data;
    public final VideoUrlResolver.ResolverCallback listener;

    public final int action;

    public DialogActionClickListener(int position, int action, Dialog dialog, Object data, ArrayList items, VideoUrlResolver.ResolverCallback listener) {
        this.action = action;
        this.listener = listener;
        this.items = items;
        this.position = position;
        this.data = data;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // This branch requires listener to be a QualitySelectionCallback and data to be a
                // MediaItem2. Either mismatch throws ClassCastException.
                QualitySelectionCallback selector = (QualitySelectionCallback) this.listener;
                AdPlaybackController.DetailViewHolder parent = selector.holder;
                SettingsRepository settings = parent.controller.settingsRepository;
                // Action 0 (MX Player) uses openStreamSource. The other branch uses openStreamLink.
                AppUtils.openStreamSource(
                        parent.controller.context, ((QualityOption) items.get(position)).url,
                        (MediaItem2) data
                );
                // hide only makes the dialog invisible. It is not dismissed.
                dialog.hide();
                break;
            }
            default: {
                // Any other action requires a LinkCallback listener and a CommentsResponse whose
                // media list is non-empty, because only its first item is opened.
                app.dialog.LinkCallback linkCallback = (app.dialog.LinkCallback) listener;
                LinkCallback cb = linkCallback;
                SettingsRepository settings = cb.host.owner.controller.settingsRepository;
                AppUtils.openStreamLink(
                        cb.host.owner.controller.context,
                        ((QualityOption) items.get(position)).url,
                        (MediaItem2) ((CommentsResponse) data).getMediaItems().get(0)
                );
                dialog.hide();
                break;
            }
        }
    }
}
