/*
 * Builds the binding for a screen with a spinner, a swipe-refreshable list and empty-state texts,
 * and binds no data. mapBindings fills a 15-slot array by viewIdMap, and the private constructor
 * casts eleven of the slots and passes them through the public constructor to
 * MovieListBindingBase. invalidateAll sets dirtyFlags to 1 and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

public final class MovieListBinding extends MovieListBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * Zero means nothing pending; invalidateAll sets it to 1 and executeBindings clears it, each
     * under this object's lock.
     */
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.id.appbar, 1);
        viewIdMap.put(com.obdaza.R.id.toolbar, 2);
        viewIdMap.put(com.obdaza.R.id.logo_image_top, 3);
        viewIdMap.put(com.obdaza.R.id.main_content, 4);
        viewIdMap.put(com.obdaza.R.id.swipe_container, 5);
        viewIdMap.put(com.obdaza.R.id.scrollView, 6);
        viewIdMap.put(com.obdaza.R.id.planets_spinner, 7);
        viewIdMap.put(com.obdaza.R.id.recyclerView, 8);
        viewIdMap.put(com.obdaza.R.id.noMoviesFound, 9);
        viewIdMap.put(com.obdaza.R.id.noResults, 10);
        viewIdMap.put(com.obdaza.R.id.text_view_select_another_genre, 11);
        viewIdMap.put(com.obdaza.R.id.progress_bar, 12);
        viewIdMap.put(com.obdaza.R.id.filter_btn, 13);
        viewIdMap.put(com.obdaza.R.id.selected_genre, 14);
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

    public MovieListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @androidx.annotation.NonNull View root) {
        // 15 is one more than the highest index in viewIdMap, which is 14, leaving slot 0 for the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    // Slot 0 is the root; the other slots come from viewIdMap.
    private MovieListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ids map to parameters by index, not by name: slot 14 (selected_genre) becomes
        // filterLayout and slot 13 (filter_btn) becomes selectedGenreText. Slot 0, the root, must
        // be a ConstraintLayout for the first cast.
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (LinearLayout) bindings[4], (LinearLayout) bindings[14], (TextView) bindings[9], (SmartMaterialSpinner) bindings[7], (ProgressBar) bindings[12], (RecyclerView) bindings[8], (NestedScrollView) bindings[6], (TextView) bindings[10], (SwipeRefreshLayout) bindings[5], (TextView) bindings[13]);
        // Clears the root's plain tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind.
        invalidateAll();
    }

    /**
     * For callers that already hold the views: this constructor does no lookup, changes no tags
     * and does not call invalidateAll, so dirtyFlags stays 0 until something invalidates the
     * binding.
     */
    public MovieListBinding(Object bindingComponent, View root, ConstraintLayout rootLayout,
                            LinearLayout mainContentLayout, LinearLayout filterLayout,
                            TextView noMoviesText, SmartMaterialSpinner genreSpinner,
                            ProgressBar progressBar, RecyclerView movieRecyclerView,
                            NestedScrollView scrollContainer, TextView noResultsText,
                            SwipeRefreshLayout swipeContainer, TextView selectedGenreText) {


        super(bindingComponent, root, rootLayout, mainContentLayout, filterLayout, noMoviesText,
                genreSpinner, progressBar, movieRecyclerView, scrollContainer, noResultsText,
                swipeContainer, selectedGenreText);
    }

}
