/*
 * Connects an inflated upcoming title overview to its typed binding. mapBindings fills an
 * eight-slot array from the id table, and the constructor casts slots 1 to 7 into the base class
 * fields, tags the root and invalidates once. The only pass through executeBindings resets the
 * flags. After that, hasPendingBindings stays false, since no variable or observed field can mark
 * it dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.obdaza.R;

/**
 * Binding of upcoming_titles_overview: its views are found by the ids below (slot 0 is the root).
 */
public final class UpcomingTitlesOverviewBindingImpl extends UpcomingTitlesOverviewBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot order must match the base constructor's parameter order: poster, media type,
        // genres, title, overview, header, footer. A view of a different type at one of these ids
        // makes the cast fail at construction.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.posterImage, 1);
        sViewsWithIds.put(R.id.mediaTypeText, 2);
        sViewsWithIds.put(R.id.genresText, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.overview, 5);
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.footer, 7);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public UpcomingTitlesOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private UpcomingTitlesOverviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (android.widget.ImageView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.LinearLayout) bindings[6],
                (android.widget.LinearLayout) bindings[7]);
        root.setTag(null);
        // Stores this binding on the root, after its plain tag was cleared, so the binding can
        // later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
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
