/*
 * Binds the comments dialog layout without any variables or observed fields. VIEW_IDS gives eight
 * layout ids the slots 1 to 8, and the binding hooks only track one dirty bit, which invalidateAll
 * sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class CommentsDialogBinding extends BaseBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.relative_layout_comment_back, 1);
        VIEW_IDS.put(R.id.comment_total, 2);
        VIEW_IDS.put(R.id.bt_close, 3);
        VIEW_IDS.put(R.id.image_view_comment_dialog_empty, 4);
        VIEW_IDS.put(R.id.rv_comments, 5);
        VIEW_IDS.put(R.id.no_comment_found, 6);
        VIEW_IDS.put(R.id.comment_message, 7);
        VIEW_IDS.put(R.id.add_comment_btn, 8);
    }

    public CommentsDialogBinding(Object bindingComponent, View root, int backgroundFrame) {
        // The root view and backgroundFrame go straight to BaseBinding; this class declares no
        // view fields of its own.
        super(bindingComponent, root, backgroundFrame);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locking on this matches the writes in executeBindings and invalidateAll, so this read
        // sees their latest value.
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
