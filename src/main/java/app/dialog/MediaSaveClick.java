/*
 * Hands a Media item's stream at the chosen quality to an external player and then hides the
 * dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import app.ads2.AppUtils;
import downloads.DownloadInfo2;
import quality.QualityOption;
import prefs.SettingsRepository;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

public final class MediaSaveClick implements View.OnClickListener {
    public final ArrayList options;

    public final int index;

    public final Media media;

    public final int itemIndex;

    public final Dialog dialog;

    public final QualityCallback parent;

    public MediaSaveClick(QualityCallback parent, ArrayList options, int index, Media media, int itemIndex, Dialog dialog) {
        this.parent = parent;
        this.options = options;
        this.index = index;
        this.media = media;
        this.itemIndex = itemIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        LinkHost host = this.parent.host;
        Context context = host.listener.resolver.context;
        String url = ((QualityOption) this.options.get(this.index)).url;
        SettingsRepository settings = host.listener.resolver.settings;
        Media media = this.media;
        // The lookup still runs, so an itemIndex outside the media's download list fails here,
        // before playback starts.
        DownloadInfo2 item = (DownloadInfo2) media.getDownloadInfos().get(this.itemIndex);
        // Only the URL and the media are passed. Unlike the playMediaStream path, no download info
        // reaches this call.
        AppUtils.playMediaExternally(context, url, media);
        this.dialog.hide();
    }
}
