/*
 * Binds a bottom options layout with five entries. The binding holds no view references or data,
 * so its only work is clearing the root tag, tracking a dirty flag and accepting variable id 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

public final class PlayerOptionsBinding extends BaseBinding {

    // View ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.bottom_servers, 1);
        viewIdMap.put(R.id.bottom_audio, 2);
        viewIdMap.put(R.id.bottom_refresh, 3);
        viewIdMap.put(R.id.bottom_playbackspeed, 4);
        viewIdMap.put(R.id.bottom_external_players, 5);
    }

    // Control Flags
    public long dirtyFlags = -1L;


    public PlayerOptionsBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observable local fields are tracked.
        super(bindingComponent, root, 0);
        // Six slots hold the root at index 0 and the five ids at 1 through 5. The array is local,
        // so no views are kept after construction.
        Object[] bindings = mapBindings(bindingComponent, root, 6,
                null,
                viewIdMap);
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's tag is cleared just before setRootTag links this binding to the root view.
        setRootTag(root);
        invalidateAll();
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
        boolean variableSet = true;
        // Any other id returns false; id 3 is accepted and its value dropped.
        if (3 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
