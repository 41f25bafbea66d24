/*
 * Binding for a player layout that binds no data. Its constructor passes an already-built
 * RelativeLayout to RelativeLayoutBinding and looks up nothing itself, and the static viewIdMap
 * pairs nine layout ids with slots 1 to 9. invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public final class MiniPlayerBinding extends RelativeLayoutBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Every read and write of this flag here happens under this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.id.imageView1, 1);
        viewIdMap.put(com.obdaza.R.id.textView1, 2);
        viewIdMap.put(com.obdaza.R.id.textView2, 3);
        viewIdMap.put(com.obdaza.R.id.drag_handle, 4);
        viewIdMap.put(com.obdaza.R.id.controls, 5);
        viewIdMap.put(com.obdaza.R.id.play_pause, 6);
        viewIdMap.put(com.obdaza.R.id.controls_upcoming, 7);
        viewIdMap.put(com.obdaza.R.id.play_upcoming, 8);
        viewIdMap.put(com.obdaza.R.id.stop_upcoming, 9);
    }

    @Override
    public final void executeBindings() {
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
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }


    /**
     * Takes the layout ready-made and forwards all three arguments unchanged.
     */
    public MiniPlayerBinding(Object bindingComponent, View root, RelativeLayout layout) {
        super(bindingComponent, root, layout);
    }

}
