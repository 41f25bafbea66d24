/*
 * Holds the views of a screen with a list and an empty-state layout: the root ConstraintLayout,
 * the emptyLayout LinearLayout and the recyclerList EmptyRecyclerView. The public constructor maps
 * the layout into a three-slot array and hands the views to EmptyListBinding in that class's
 * argument order. setVariable and onFieldChange accept nothing, so the dirty-flag word is the only
 * state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of activity_firstlaunch: its views are found by the ids below (slot 0 is the root). The layout has no
 * binding expressions, so a pass only clears the dirty flags.
 */
public final class EmptyListBindingImpl extends EmptyListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyLayout, 1);
        sViewsWithIds.put(R.id.recyclerList, 2);
    }

    /** Bit 0x1: a variable was set; bit 0x2: everything is invalid. */
    public long mDirtyFlags = -1L;

    public EmptyListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 is the root plus the two ids above; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private EmptyListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root (slot 0) is the second argument, which follows EmptyListBinding's parameter
        // order rather than the slot order.
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0],
                (EmptyRecyclerView) bindings[2]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
