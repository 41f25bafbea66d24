/*
 * Opens the first item of a CommentsResponse in an external player at the chosen quality, then
 * hides the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import episodes.MediaItem2;
import quality.QualityOption;
import responses.CommentsResponse;
import prefs.SettingsRepository;

import java.util.ArrayList;

public final class SourceActionClick implements View.OnClickListener {
    public final ArrayList options;

    public final int index;

    public final CommentsResponse source;

    public final Dialog dialog;

    public final StreamOptionsCallback parent;

    public SourceActionClick(StreamOptionsCallback parent, ArrayList options, int index, CommentsResponse source, Dialog dialog) {
        this.parent = parent;
        this.options = options;
        this.index = index;
        this.source = source;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LinkHost host = this.parent.host;
        Context context = host.listener.resolver.context;
        // index picks the quality option whose URL is played.
        String url = ((QualityOption) this.options.get(this.index)).url;
        // Only item 0 of the response is used, so the list must hold at least one MediaItem2.
        MediaItem2 item = (MediaItem2) this.source.getItems().get(0);
        SettingsRepository settings = host.listener.resolver.settings;
        AppUtils.playItemExternally(context, url, item);
        this.dialog.hide();
    }
}
