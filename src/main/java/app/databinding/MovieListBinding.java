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

/**
 * Concrete movie list binding with no variables or expressions. The flag only tracks whether a
 * rebind was requested.
 */
public final class MovieListBinding extends MovieListBindingBase  {

    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * This starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is
     * false until something does.
     */
    public long dirtyFlags;

    static {
        // Maps each view id to a slot number from 1 to 14. Slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.obdaza.R.ViewId.appbar, 1);
        viewIdMap.put(com.obdaza.R.ViewId.toolbar, 2);
        viewIdMap.put(com.obdaza.R.ViewId.logo_image_top, 3);
        viewIdMap.put(com.obdaza.R.ViewId.main_content, 4);
        viewIdMap.put(com.obdaza.R.ViewId.swipe_container, 5);
        viewIdMap.put(com.obdaza.R.ViewId.scrollView, 6);
        viewIdMap.put(com.obdaza.R.ViewId.planets_spinner, 7);
        viewIdMap.put(com.obdaza.R.ViewId.recyclerView, 8);
        viewIdMap.put(com.obdaza.R.ViewId.noMoviesFound, 9);
        viewIdMap.put(com.obdaza.R.ViewId.noResults, 10);
        viewIdMap.put(com.obdaza.R.ViewId.text_view_select_another_genre, 11);
        viewIdMap.put(com.obdaza.R.ViewId.progress_bar, 12);
        viewIdMap.put(com.obdaza.R.ViewId.filter_btn, 13);
        viewIdMap.put(com.obdaza.R.ViewId.selected_genre, 14);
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
        // requestRebind schedules executeBindings, which only resets the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, so a caller cannot tell an unknown variable from a stored
        // one. Nothing is kept.
        return true;
    }

    /**
     * The views are passed in directly. Three TextViews and two LinearLayouts share types, so the
     * caller must keep each argument in its position.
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
