/*
 * Binds a search results screen with a spinner, a list and empty-result views. It has no variables
 * or observables, so its binding cycle only sets and clears one dirty bit. invalidateAll sets bit
 * 1 and requests a rebind. executeBindings clears it, so hasPendingBindings returns false again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.obdaza.R;

public final class SearchResultsBinding extends SearchBindingBase {

    /**
     * Maps the four view ids to slots 1 through 4, leaving slot 0 for the root.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.planets_spinner, 1);
        sparseIntArray.put(R.id.recyclerView, 2);
        sparseIntArray.put(R.id.noMoviesFound, 3);
        sparseIntArray.put(R.id.noResults, 4);
    }

    /**
     * Only hands the frame, spinner and list to the base; dirtyFlags stays 0 until invalidateAll
     * runs.
     */
    public SearchResultsBinding(Object obj, View view, FrameLayout frameLayout, SmartMaterialSpinner smartMaterialSpinner, RecyclerView recyclerView) {
        super(obj, view, frameLayout, smartMaterialSpinner, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object obj) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
