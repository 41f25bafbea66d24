/*
 * Maps item_cast_detail into 11 slots and passes slots 1 to 10 to ItemCastDetailBinding in order.
 * With no variables, its only state is the flag word: -1 at creation, 0x1 after the constructor's
 * invalidateAll, and 0 after each executeBindings pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of item_cast_detail: its views are found by the ids below (slot 0 is the root).
 */
public final class ItemCastDetailBindingImpl extends ItemCastDetailBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Several ids differ from the field they fill: userProfileImage feeds castImage, userBio
        // feeds biography, recyclerViewCastMovieDetail feeds filmographyRecycler,
        // filmographieTotal feeds countText, item_detail_container feeds scrollView and
        // progress_bar feeds loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cast_name, 1);
        sViewsWithIds.put(R.id.userProfileImage, 2);
        sViewsWithIds.put(R.id.birthday, 3);
        sViewsWithIds.put(R.id.castType, 4);
        sViewsWithIds.put(R.id.userBio, 5);
        sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 6);
        sViewsWithIds.put(R.id.filmographieTotal, 7);
        sViewsWithIds.put(R.id.viewsCount, 8);
        sViewsWithIds.put(R.id.item_detail_container, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public ItemCastDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots are the root plus the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemCastDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[8],
                (androidx.core.widget.NestedScrollView) bindings[9],
                (android.widget.ProgressBar) bindings[10]);
        root.setTag(null);
        setRootTag(root);
        // Requests the first pass, which clears the flag word.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, bit 0x1 is itself the invalidate-all bit, unlike the bindings
            // that keep 0x1 for a variable and use 0x2.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id: no variables are declared, so any value set by id is
        // ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    /** The layout has no binding expressions: a pass clears the dirty flags. */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
