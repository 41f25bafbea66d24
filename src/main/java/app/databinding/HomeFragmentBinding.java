/*
 * Binds the home screen layout. mapBindings fills fourteen slots from the root and the IDs below,
 * and the private constructor passes seven of them to HomeFragmentBaseBinding and tags the root
 * with this binding. No variables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

import me.relex.circleindicator.CircleIndicator2;

public final class HomeFragmentBinding extends HomeFragmentBaseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Covers slots 1 to 13. The app bar layout (1) and the six guidelines (8 to 13) are looked
        // up but not passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.logo_image_top, 3);
        sViewsWithIds.put(R.id.recycler_view_upcoming, 4);
        sViewsWithIds.put(R.id.indicator, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
        sViewsWithIds.put(R.id.noResults, 7);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_top, 8);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_left, 9);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_right, 10);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_bottom, 11);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_left, 12);
        sViewsWithIds.put(R.id.tubi_tv_controller_guideline_seek_right, 13);
    }

    public HomeFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // Fourteen slots: slot 0 for the root plus the thirteen mapped IDs, so the highest slot,
        // 13, fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    // Slot 0 is the root; the other slots come from sViewsWithIds.
    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts the slots into the base constructor's order. Slot 0, the root, goes to rootLayout,
        // slot 5 to the indicator and slot 3, the top logo, to logoImage. Slot 7 (noResults) goes
        // to upcomingContainer and therefore also to emptyView, and slot 6, the progress bar, also
        // becomes loadingView. Slot 4 is the upcoming list and slot 2 the toolbar.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (CircleIndicator2) bindings[5], (ImageView) bindings[3], (LinearLayout) bindings[7], (ProgressBar) bindings[6], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
        // Clears the root's layout tag so that setRootTag can hold the binding there.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * For callers that already have the views. Unlike the mapping constructor, it does not tag the
     * root or request a first rebind.
     */
    public HomeFragmentBinding(Object parent, View root, ConstraintLayout rootLayout, CircleIndicator2 indicator, ImageView logoImage, LinearLayout upcomingContainer, ProgressBar progressBar, RecyclerView upcomingList, Toolbar toolbar) {
        super(parent, root, rootLayout, indicator, logoImage, upcomingContainer, progressBar, upcomingList, toolbar);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
