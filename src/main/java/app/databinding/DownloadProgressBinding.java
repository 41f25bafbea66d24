/*
 * Concrete binding for a download-progress layout that only captures its views; it binds no
 * variables and observes no fields. Its dirty flag exists only to report a pending first pass:
 * invalidateAll sets bit 0x1, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class DownloadProgressBinding extends DownloadProgressBindingBase {

    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.bt_close, 1);
        // The ten views with IDs fill slots 1 to 10 of the 11-entry bindings array.
        DownloadProgressBinding.sViewsWithIds.put(R.id.imageView7, 2);
        DownloadProgressBinding.sViewsWithIds.put(R.id.linearprogressactive, 3);
        DownloadProgressBinding.sViewsWithIds.put(R.id.downloadProgres, 4);
        DownloadProgressBinding.sViewsWithIds.put(R.id.downloadProgress, 5);
        DownloadProgressBinding.sViewsWithIds.put(R.id.download_progress_bar_downloading, 6);
        DownloadProgressBinding.sViewsWithIds.put(R.id.updateLinear, 7);
        DownloadProgressBinding.sViewsWithIds.put(R.id.update_title, 8);
        DownloadProgressBinding.sViewsWithIds.put(R.id.custom_alert_text, 9);
        DownloadProgressBinding.sViewsWithIds.put(R.id.getUpdateLink, 10);
    }

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    public DownloadProgressBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // mapBindings walks the root's hierarchy and returns 11 slots, which the private
        // constructor below casts to view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Slot 0 is the root; the other slots come from sViewsWithIds.
    private DownloadProgressBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass's parameter list; for example, slot 9 goes
        // second as customAlertText. A mismatched cast fails only at run time.
        this(bindingComponent, root, (ImageButton) bindings[1], (TextView) bindings[9], (TextView) bindings[4], (LinearLayout) bindings[5], (ProgressBar) bindings[6], (LinearLayout) bindings[10], (LinearLayout) bindings[3], (LinearLayout) bindings[7], (TextView) bindings[8]);
        // The root's tag is cleared before setRootTag attaches this binding, and invalidateAll
        // then schedules the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Passes the views straight to the superclass. Unlike the mapping constructor, it neither tags
     * the root nor invalidates.
     */
    public DownloadProgressBinding(Object o, View view, ImageButton btClose, TextView customAlertText,
            TextView downloadProgres, LinearLayout downloadProgress, ProgressBar downloadProgressBarDownloading,
            LinearLayout getUpdateLink, LinearLayout linearprogressactive, LinearLayout updateLinear,
            TextView updateTitle) {
        super(o, view, btClose, customAlertText, downloadProgres, downloadProgress, downloadProgressBarDownloading,
                getUpdateLink, linearprogressactive, updateLinear, updateTitle);
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to evaluate, so a pass only clears the pending bit and
        // hasPendingBindings turns false.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * There are no observed fields, so every change notification is reported as unhandled.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and ignores the value, so any variable set on this binding is
     * accepted without effect.
     */
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object o) {
        return true;
    }
}
