/*
 * A concrete binding for a row with a name, a url and a menu button, all passed to
 * LinkItemBindingBase; it binds nothing itself. invalidateAll sets dirtyFlags and requests a
 * rebind, and executeBindings only clears the flags again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class LinkItemBinding extends LinkItemBindingBase {

    @Nullable
    public static final SparseIntArray VIEW_INDEX_MAP;

    static {
        // Gives slots 1 to 3 to the three view ids.
        VIEW_INDEX_MAP = new SparseIntArray();
        VIEW_INDEX_MAP.put(R.id.name, 1);
        VIEW_INDEX_MAP.put(R.id.url, 2);
        VIEW_INDEX_MAP.put(R.id.menu, 3);
    }

    public long dirtyFlags;

    public LinkItemBinding(Object bindingComponent, View root, ImageButton menu,
                           TextView name, TextView url) {
        super(bindingComponent, root, menu, name, url);
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock ends the pending state that hasPendingBindings reports.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value keeps hasPendingBindings true until the next executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
