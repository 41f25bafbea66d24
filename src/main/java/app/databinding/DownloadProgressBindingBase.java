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
    }
}
