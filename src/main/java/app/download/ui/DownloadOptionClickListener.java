/*
 * Passes a captured download and title to the holder's startDownload when a dialog option is
 * clicked, then hides the dialog.
 */
package app.download.ui;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Download;

public final class DownloadOptionClickListener implements View.OnClickListener
{
    public final DownloadHolder holder;

    public final Download download;
    public final String title;
    public final Dialog dialog;

    public DownloadOptionClickListener(final DownloadHolder holder, final Download download, final String title, final Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // hide runs only after startDownload returns normally, so an exception from it leaves the
        // dialog open.
        this.holder.startDownload(this.download, this.title);
        this.dialog.hide();
    }
}
