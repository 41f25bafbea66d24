/*
 * Turns a tap in the quality dialog into a download. The tapped index picks the QualityOption at
 * the same position in the list the dialog was built from, and its URL goes to the row's
 * startDownload.
 */
package ui.media;

import android.content.DialogInterface;

import quality.QualityOption;
import downloads.DownloadInfo2;

import java.util.ArrayList;

public final class QualityChoiceListener implements DialogInterface.OnClickListener {

    public final DirectDownloadCallback parent;

    public final DownloadInfo2 download;

    public final ArrayList qualities;

    public QualityChoiceListener(DirectDownloadCallback parent, DownloadInfo2 download, ArrayList qualities) {
        this.parent = parent;
        this.download = download;
        this.qualities = qualities;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        DirectDownloadCallback directDownloadCallback = parent;
        String url = ((QualityOption) qualities.get(which)).url;
        directDownloadCallback.holder.startDownload(download, url);
    }
}
