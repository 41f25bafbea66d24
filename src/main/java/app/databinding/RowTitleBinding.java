/*
 * Binding for a row holding a title and a content container, with no variables or expressions; its
 * methods only keep the dirty-flag cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class RowTitleBinding extends SingleContainerBinding {
    /**
     * Maps the row_title and contentall ids to slots 1 and 2; this class only fills the table.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    /**
     * The constructor does not call invalidateAll, so dirtyFlags starts at 0 and no rebind is
     * pending until invalidateAll runs.
     */
    public RowTitleBinding(Object bindingComponent, View root, LinearLayout contentRow) {
        super(bindingComponent, root, contentRow);
    }

    static {
        viewIdIndex.put(R.id.row_title, 1);
        viewIdIndex.put(R.id.contentall, 2);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
