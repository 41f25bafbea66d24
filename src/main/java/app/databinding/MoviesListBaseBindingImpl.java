/*
 * Binds layout_networks, a layout with no expressions. The public constructor maps the root's
 * views by id into an array and hands the typed views to the base class. A rebind only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of layout_networks: its views are found by the ids below (slot 0 is the root). The layout has no
 * binding expressions, so a pass only clears the dirty flags.
 */
public final class MoviesListBaseBindingImpl extends MoviesListBaseBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot index in the array that mapBindings fills. Index 0 holds the root,
        // so the three ids take indices 1 to 3.
        sViewsWithIds.put(R.id.noResults, 1);
        sViewsWithIds.put(R.id.noMoviesFound, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /** Bit 0x1: a variable was set; bit 0x2: everything is invalid. */
    public long mDirtyFlags = -1L;

    public MoviesListBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 4 covers the root plus the three mapped ids. A view whose id is missing leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private MoviesListBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These casts run at construction, so a layout whose view types differ fails right here.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (LinearLayout) bindings[2],
                (RecyclerView) bindings[3]);
        // The root's plain tag is cleared before setRootTag attaches this binding to the root.
        // invalidateAll then schedules the first pass.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This overwrites the starting -1, which has every bit set, with only the invalid-all
            // bit. hasPendingBindings stays true until a pass runs.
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
            // Zero means no pending work, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
