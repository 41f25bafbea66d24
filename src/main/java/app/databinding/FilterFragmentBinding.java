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

/**
 * Binding with no variables: its views arrive only through the constructor, and binding has
 * nothing to write.
 */
public final class FilterFragmentBinding extends FilterListBindingBase {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 10, with slot 0 left for the root.
        sViewsWithIds.put(R.ViewId.filter_btn, 1);
        sViewsWithIds.put(R.ViewId.selected_genre, 2);
        sViewsWithIds.put(R.ViewId.filter_btn_allgenres, 3);
        sViewsWithIds.put(R.ViewId.selected_genre_left, 4);
        sViewsWithIds.put(R.ViewId.planets_spinner, 5);
        sViewsWithIds.put(R.ViewId.planets_spinner_sort, 6);
        sViewsWithIds.put(R.ViewId.spinner_languages, 7);
        sViewsWithIds.put(R.ViewId.recyclerView, 8);
        sViewsWithIds.put(R.ViewId.noMoviesFound, 9);
        sViewsWithIds.put(R.ViewId.noResults, 10);
    }

    /**
     * Arguments go to the base in the same order. Swapping same-typed views, such as the two
     * spinners or the LinearLayouts, still compiles but binds the wrong view.
     */
    public FilterFragmentBinding(Object parent, View root, ConstraintLayout rootLayout, LinearLayout linearLayout2, LinearLayout selectedGenre, LinearLayout selectedGenreLeft, TextView noMoviesFound, SmartMaterialSpinner planetsSpinner, SmartMaterialSpinner planetsSpinnerSort, RecyclerView recyclerView, TextView filterBtn, TextView selectedGenre1) {
        super(parent, root, rootLayout, linearLayout2, selectedGenre, selectedGenreLeft, noMoviesFound, planetsSpinner, planetsSpinnerSort, recyclerView, filterBtn, selectedGenre1);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every change is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so hasPendingBindings turns false.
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
            // 1 is the only dirty bit this binding uses.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, even though the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

}
