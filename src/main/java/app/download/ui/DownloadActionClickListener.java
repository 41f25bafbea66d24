/*
 * Hands a captured download and title to the holder's performAction when a dialog button is
 * clicked, then hides the dialog.
 */
package app.download.ui;

import android.app.Dialog;
import android.view.View;

import com.obdaza.data.local.entity.Download;

public final class DownloadActionClickListener implements View.OnClickListener
{
    public final DownloadHolder holder;

    public final Download download;
    public final String title;
    public final Dialog dialog;

    public DownloadActionClickListener(final DownloadHolder holder, final Download download, final String title, final Dialog dialog) {
        this.holder = holder;
        this.download = download;
        this.title = title;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View v) {
        // The dialog is hidden only after performAction returns normally; if it throws, the dialog
        // stays on screen.
        this.holder.performAction(this.download, this.title);
        this.dialog.hide();
    }
}
