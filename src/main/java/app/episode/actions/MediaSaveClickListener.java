/*
 * Click handler for one download mirror that opens the mirror's link through
 * AppUtils.openMediaLink, using the owning adapter's context. It then hides the picker dialog.
 */
package app.episode.actions;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import downloads.DownloadInfo2;
import com.obdaza.data.local.entity.Media;
import app.ads2.AppUtils;

import java.util.List;

public final class MediaSaveClickListener implements View.OnClickListener {
    public final FeaturedAdapter.FeaturedHolder parent;
    public final Media media;
    public final int index;
    public final Dialog dialog;

    public MediaSaveClickListener(FeaturedAdapter.FeaturedHolder parent,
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
        FeaturedAdapter.FeaturedHolder featuredHolder = this.parent;
        Context context = featuredHolder.adapter.context;
        Media media = this.media;
        List<DownloadInfo2> mirrors = media.getDownloads();
        // index must lie inside the downloads list. Otherwise this line throws
        // IndexOutOfBoundsException and the dialog stays visible.
        String mirrorUrl = mirrors.get(this.index).getLink();

        DownloadInfo2 info = media.getDownloads().get(this.index);

        // Only the link and the media are passed on, whereas MediaDownloadClickListener also
        // passes the DownloadInfo2 entry.
        AppUtils.openMediaLink(context, mirrorUrl, media);

        this.dialog.hide();
    }
}
