/*
 * Binds the filter screen. mapBindings collects eleven views by ID, and the private constructor
 * casts them into the order FilterListBindingBase takes and tags the root with this binding. No
 * variables or observables are bound, so executeBindings only clears the dirty flag that
 * invalidateAll sets before requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.obdaza.R;

public final class FilterFragmentBinding extends FilterListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Slots 1 to 10 hold the screen's views. The spinner_languages view in slot 7 is mapped
        // but not passed to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_btn, 1);
        sViewsWithIds.put(R.id.selected_genre, 2);
        sViewsWithIds.put(R.id.filter_btn_allgenres, 3);
        sViewsWithIds.put(R.id.selected_genre_left, 4);
        sViewsWithIds.put(R.id.planets_spinner, 5);
        sViewsWithIds.put(R.id.planets_spinner_sort, 6);
        sViewsWithIds.put(R.id.spinner_languages, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.noMoviesFound, 9);
        sViewsWithIds.put(R.id.noResults, 10);
    }

    public FilterFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // Eleven slots: the root in slot 0 plus the ten mapped IDs, so the highest slot, 10, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Slot 0 is the root; the other slots come from sViewsWithIds.
    private FilterFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts map slots to base fields as follows. Slot 0, the root, goes to rootLayout and
        // slot 10 (noResults) to linearLayout2. Slots 2 and 4 go to the two selected-genre layouts
        // and slot 9 to noMoviesFound. Slots 5 and 6 go to the two spinners and slot 8 to
        // recyclerView. Slot 1 (filter_btn) goes to filterBtn and slot 3 (filter_btn_allgenres) to
        // selectedGenre1. A cast that does not match the view's real type throws
        // ClassCastException at inflation.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[10], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (TextView) bindings[9], (SmartMaterialSpinner) bindings[5], (SmartMaterialSpinner) bindings[6], (RecyclerView) bindings[8], (TextView) bindings[1], (TextView) bindings[3]);
        // Clears the root's layout tag before setRootTag stores the binding on it.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind, which only clears the flag again.
        invalidateAll();
    }

    /**
     * Takes views the caller has already found. Unlike the mapping path, this constructor does not
     * tag the root or call invalidateAll.
     */
    public FilterFragmentBinding(Object parent, View root, ConstraintLayout rootLayout, LinearLayout linearLayout2, LinearLayout selectedGenre, LinearLayout selectedGenreLeft, TextView noMoviesFound, SmartMaterialSpinner planetsSpinner, SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView, TextView filterBtn, TextView selectedGenre1) {
        super(parent, root, rootLayout, linearLayout2, selectedGenre, selectedGenreLeft, noMoviesFound, planetsSpinner, planetsSpinnerSort, recyclerView, filterBtn, selectedGenre1);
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
