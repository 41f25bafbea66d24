/*
 * Connects an inflated top ten row to its typed binding. mapBindings fills an eight-slot array
 * from the id table, and the constructor passes slots 1 to 7 to the base class and then
 * invalidates. Every later setViewModel marks bit 0x1 and requests another pass. The pass in
 * executeBindings only resets the flags; the stored view model is not read here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ads2.BonusViewModel;

import com.obdaza.R;

/**
 * Binding of item_toptten: its views are found by the ids below (slot 0 is the root). The layout
 * has no binding expressions; setting the view model only stores it.
 */
public final class TopTenItemBindingImpl extends TopTenItemBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.itemMovieImage, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.movietitle, 4);
        sViewsWithIds.put(R.id.substitle, 5);
        sViewsWithIds.put(R.id.hasNewEpisodes, 6);
        sViewsWithIds.put(R.id.rating_bar, 7);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public TopTenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TopTenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.cardview.widget.CardView) bindings[1],
                (com.obdaza.util.GridItemImageView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.RatingBar) bindings[7]);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the invalidate-all bit because bit 0x1 belongs to the view model. This
            // assignment also drops a pending 0x1, which does no harm because the pass ignores
            // both. Example: construction leaves 0x2, setViewModel makes it 0x3, and the pass
            // makes it 0.
            mDirtyFlags = 0x2L;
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
        // Id 3 is the view model's variable id. A value of another type fails the cast with
        // ClassCastException, while null is accepted and stored.
        if (3 == variableId) {
            setViewModel((BonusViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BonusViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property 3 hear about the change before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
