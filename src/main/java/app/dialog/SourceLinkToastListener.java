/*
 * Click handler that plays the quality option at index through AppUtils.playItemLink, paired with
 * the response's first media item, and then hides the dialog. Its fields match
 * SourceLinkClickListener, whose onClick calls openItemLink instead.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import prefs.SettingsRepository;
import quality.QualityOption;
import responses.CommentsResponse;

import java.util.ArrayList;

public final class SourceLinkToastListener implements View.OnClickListener {
    public final StreamQualityCallback adapter;
    public final ArrayList links;
    public final int index;
    public final CommentsResponse sources;
    public final Dialog dialog;

    public SourceLinkToastListener(StreamQualityCallback adapter, ArrayList links, int index, CommentsResponse sources, Dialog dialog) {
        this.adapter = adapter;
        this.links = links;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.host.handler.resolver.context;
        // links is a raw ArrayList; the element at index must be a QualityOption and index must be
        // in range, or this line throws.
        String link = ((ArrayList<QualityOption>) links).get(index).url;
        CommentsResponse experimental = (CommentsResponse) sources;
        // Only media item 0 is used, so the response must contain at least one item.
        MediaItem2 item = experimental.getMediaItems().get(0);
        SettingsRepository settings_M = adapter.host.handler.resolver.settings;
        AppUtils.playItemLink(context, link, item);
        dialog.hide();
    }
}
