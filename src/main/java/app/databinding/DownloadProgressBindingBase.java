package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the update dialog (dialog_update_alert): close button, message, download progress and
 * the update link. No variables and no observed fields.
 */
public abstract class DownloadProgressBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton btClose;
    @NonNull
    public final TextView customAlertText;
    @NonNull
    public final TextView downloadProgres;
    @NonNull
    public final LinearLayout downloadProgress;
    @NonNull
    public final ProgressBar downloadProgressBarDownloading;
    @NonNull
    public final LinearLayout getUpdateLink;
    @NonNull
    public final LinearLayout linearprogressactive;
    @NonNull
    public final LinearLayout updateLinear;
    @NonNull
    public final TextView updateTitle;

    // The same views under the names the update dialog's screens use.
    /** The close button (btClose). */
    @NonNull
    public final ImageButton closeButton;
    /** The close button (btClose). */
    @NonNull
    public final ImageButton dismissButton;
    /** The title (updateTitle). */
    @NonNull
    public final TextView titleText;
    /** The release notes (customAlertText). */
    @NonNull
    public final TextView releaseNotes;
    /** The release notes (customAlertText). */
    @NonNull
    public final TextView messageText;
    /** The download status line (downloadProgres). */
    @NonNull
    public final TextView downloadStatus;
    /** The download status line (downloadProgres). */
    @NonNull
    public final TextView statusText;
    /** The download's progress bar (downloadProgressBarDownloading). */
    @NonNull
    public final ProgressBar progressBar;
    /** The row holding the status line (downloadProgress). */
    @NonNull
    public final LinearLayout downloadContainer;
    /** The row holding the status line (downloadProgress). */
    @NonNull
    public final LinearLayout progressInfo;
    /** The row holding the progress bar (linearprogressactive). */
    @NonNull
    public final LinearLayout progressLayout;
    /** The update button (getUpdateLink). */
    @NonNull
    public final LinearLayout updateButton;
    /** The row holding the update button (updateLinear). */
    @NonNull
    public final LinearLayout buttonsLayout;
    /** The row holding the update button (updateLinear). */
    @NonNull
    public final LinearLayout actionButton;

    protected DownloadProgressBindingBase(Object bindingComponent, View root,
            ImageButton btClose,
            TextView customAlertText,
            TextView downloadProgres,
            LinearLayout downloadProgress,
            ProgressBar downloadProgressBarDownloading,
            LinearLayout getUpdateLink,
            LinearLayout linearprogressactive,
            LinearLayout updateLinear,
            TextView updateTitle) {
        super(bindingComponent, root, 0);
        this.btClose = btClose;
        this.customAlertText = customAlertText;
        this.downloadProgres = downloadProgres;
        this.downloadProgress = downloadProgress;
        this.downloadProgressBarDownloading = downloadProgressBarDownloading;
        this.getUpdateLink = getUpdateLink;
        this.linearprogressactive = linearprogressactive;
        this.updateLinear = updateLinear;
        this.updateTitle = updateTitle;
        this.closeButton = btClose;
        this.dismissButton = btClose;
        this.titleText = updateTitle;
        this.releaseNotes = customAlertText;
        this.messageText = customAlertText;
        this.downloadStatus = downloadProgres;
        this.statusText = downloadProgres;
        this.progressBar = downloadProgressBarDownloading;
        this.downloadContainer = downloadProgress;
        this.progressInfo = downloadProgress;
        this.progressLayout = linearprogressactive;
        this.updateButton = getUpdateLink;
        this.buttonsLayout = updateLinear;
        this.actionButton = updateLinear;
    }
}
