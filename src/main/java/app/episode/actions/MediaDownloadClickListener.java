/*
 * Click handler for one download mirror of a media item. It looks up the mirror at the stored
 * index and hands its link, the media and the mirror entry to AppUtils.openMediaDownload with the
 * adapter's context. It then hides the dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import downloads.DownloadInfo2;
import com.obdaza.data.local.entity.Media;
import app.ads2.AppUtils;

import java.util.List;

public final class MediaDownloadClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder parent;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaDownloadClickListener(FeaturedAdapter.FeaturedHolder parent,
                                      Media media,
                                      int index,
                                      Dialog dialog) {
        this.parent = parent;
        this.media = media;
        this.index = index;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        Context context = this.parent.adapter.context;
        List<DownloadInfo2> mirrors = this.media.getDownloads();
        // The mirror is read from getDownloads() twice at the same index, once for the link and
        // once for the whole entry. An index past the end of the list throws before the dialog is
        // hidden.
        String mirrorUrl = mirrors.get(this.index).getLink();

        DownloadInfo2 info = this.media.getDownloads().get(this.index);

        AppUtils.openMediaDownload(context, mirrorUrl, this.media, info);

        this.dialog.hide();
    }
}
