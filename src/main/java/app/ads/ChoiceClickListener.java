/*
 * Dialog item listener over a list of QualityOption entries, where which indexes that list. Mode 0
 * downloads the chosen URL for a Media through the controller of a QualityDownloadCallback. Any
 * other mode passes the URL and a DownloadInfo2 item to the DownloadsAdapter download options,
 * then logs the URL.
 */
package app.ads;

import android.content.DialogInterface;

import com.obdaza.data.local.entity.Media;

import java.util.ArrayList;

import app.extractor.VideoUrlResolver;
import downloads.DownloadInfo2;
import timber.log.Timber;
import quality.QualityOption;
import ui.media.DownloadsAdapter;
import ui.media.QualityDialogCallback;

public final class ChoiceClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 expects the callback to be a QualityDownloadCallback and the item a Media; any other value
     * expects a QualityDialogCallback and a DownloadInfo2.
     */
    public final int mode;
    public final VideoUrlResolver.ResolverCallback callback;
    public final Object item;
    public final ArrayList list;

    public ChoiceClickListener(VideoUrlResolver.ResolverCallback callback, Object item, ArrayList list, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.item = item;
        this.list = list;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: {
                var callback = (QualityDownloadCallback) this.callback;
                // Throws NullPointerException at once if the callback is null.
                callback.getClass();
                var url = ((QualityOption) this.list.get(which)).url;
                callback.owner.downloadMedia((Media) this.item, url);
                return;
            }
            default: {
                var callback = (QualityDialogCallback) this.callback;
                callback.getClass();
                var list = this.list;
                var url = ((QualityOption) list.get(which)).url;
                DownloadsAdapter.DownloadViewHolder.showDownloadOptions(
                        callback.holder,
                        (DownloadInfo2) this.item,
                        url
                );
                // Logs the chosen URL at info level after the options are shown.
                Timber.i(((QualityOption) list.get(which)).url, new Object[0]);
                return;
            }
        }
    }
}
