/*
 * Click handler for a quality list. It opens the chosen quality's url through
 * AppUtils.openItemLink, paired with the first media item of the response, and then hides the
 * dialog. The Context is read from the callback's host handler resolver.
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

public final class SourceLinkClickListener implements View.OnClickListener {
    public final StreamQualityCallback adapter;
    public final ArrayList links;
    public final int index;
    public final CommentsResponse sources;
    public final Dialog dialog;

    public SourceLinkClickListener(StreamQualityCallback adapter, ArrayList links, int index, CommentsResponse sources, Dialog dialog) {
        this.adapter = adapter;
        this.links = links;
        this.index = index;
        this.sources = sources;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Context context = adapter.host.handler.resolver.context;
        // index must lie within links, and each element is cast to QualityOption, so a list
        // holding another type fails here with ClassCastException.
        String link = ((ArrayList<QualityOption>) links).get(index).url;
        CommentsResponse experimental = sources;
        // Only media item 0 is used, so the response must hold at least one item.
        MediaItem2 item = experimental.getMediaItems().get(0);
        SettingsRepository settings_M = adapter.host.handler.resolver.settings;
        AppUtils.openItemLink(context, link, item);
        dialog.hide();
    }
}
