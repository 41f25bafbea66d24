/*
 * Binding for a screen with an app bar, toolbar, tabs and pager. It tracks only a dirty flag and
 * never writes to its views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class MainBinding extends BaseBinding {

    // View ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.appbar, 1);
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.logo_image_top, 3);
        viewIdMap.put(R.id.tab_layout, 4);
        viewIdMap.put(R.id.view_pager, 5);
    }

    // Control Flags
    public long dirtyFlags;


    /**
     * Passes its arguments straight to BaseBinding without mapping views or calling invalidateAll.
     * As a result dirtyFlags stays 0, and hasPendingBindings returns false until invalidateAll
     * runs.
     */
    public MainBinding(Object bindingComponent, View root, int variableNumber) {
        super(bindingComponent, root, variableNumber);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id and ignores the value.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier bits are replaced by 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
