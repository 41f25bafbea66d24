/*
 * Maps fragment_search into 26 slots and hands them to FragmentSearchBinding. Slots 1 to 15 go to
 * that class's constructor in order, and slots 16 to 25 go to its non-final fields. The dirty-flag
 * word is set to 0x2 in the constructor, gains 0x1 when setViewModel runs, and returns to 0 on
 * each executeBindings pass. hasPendingBindings reports whether any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ads2.MovieListViewModel;

import com.obdaza.R;

/**
 * Binding of fragment_search: its views are found by the ids below (slot 0 is the root). The
 * layout has no binding expressions; setting the view model only stores it.
 */
public final class FragmentSearchBindingImpl extends FragmentSearchBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The number given to each id is its slot in the bindings array; slot 0 is left for the
        // root. Each slot must match the cast used for it in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.searchInput, 2);
        sViewsWithIds.put(R.id.clearButton, 3);
        sViewsWithIds.put(R.id.searchButton, 4);
        sViewsWithIds.put(R.id.suggestionsLayout, 5);
        sViewsWithIds.put(R.id.suggestionsRecycler, 6);
        sViewsWithIds.put(R.id.searchPlaceholder, 7);
        sViewsWithIds.put(R.id.noResultsView, 8);
        // The id progress_bar fills the field progressBar; the slot number is what links them.
        sViewsWithIds.put(R.id.progress_bar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.resultsHeader, 11);
        sViewsWithIds.put(R.id.resultsRecycler, 12);
        sViewsWithIds.put(R.id.searchRecycler, 13);
        sViewsWithIds.put(R.id.genresTitle, 14);
        sViewsWithIds.put(R.id.stylesRecycler, 15);
        // Slots 16 to 25 are not constructor parameters; they are stored into the superclass's
        // non-final fields after super returns.
        sViewsWithIds.put(R.id.actionButton, 16);
        sViewsWithIds.put(R.id.emptyView, 17);
        sViewsWithIds.put(R.id.filtersView, 18);
        sViewsWithIds.put(R.id.loadingView, 19);
        sViewsWithIds.put(R.id.placeholderView, 20);
        sViewsWithIds.put(R.id.resultsContainer, 21);
        sViewsWithIds.put(R.id.resultsFooter, 22);
        sViewsWithIds.put(R.id.resultsTitle, 23);
        sViewsWithIds.put(R.id.resultsView, 24);
        sViewsWithIds.put(R.id.suggestionsView, 25);
    }

    /** One bit per variable; the highest bit: everything is invalid. */
    private long mDirtyFlags = -1L;

    public FragmentSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root plus the 25 ids above; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.EditText) bindings[2],
                (android.widget.Button) bindings[3],
                (android.widget.Button) bindings[4],
                (android.widget.LinearLayout) bindings[5],
                (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.ProgressBar) bindings[9],
                (androidx.core.widget.NestedScrollView) bindings[10],
                (android.widget.LinearLayout) bindings[11],
                (androidx.recyclerview.widget.RecyclerView) bindings[12],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (android.widget.TextView) bindings[14],
                (androidx.recyclerview.widget.RecyclerView) bindings[15]);
        // Each cast assumes the view with that id has the named type; a different widget in the
        // layout throws ClassCastException here.
        this.actionButton = (android.widget.Button) bindings[16];
        this.emptyView = (android.widget.LinearLayout) bindings[17];
        this.filtersView = (android.widget.LinearLayout) bindings[18];
        this.loadingView = (android.widget.LinearLayout) bindings[19];
        this.placeholderView = (android.widget.LinearLayout) bindings[20];
        this.resultsContainer = (android.widget.LinearLayout) bindings[21];
        this.resultsFooter = (android.widget.TextView) bindings[22];
        this.resultsTitle = (android.widget.TextView) bindings[23];
        this.resultsView = (android.widget.LinearLayout) bindings[24];
        this.suggestionsView = (android.widget.LinearLayout) bindings[25];
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs; the flag word starts at -1, and this
        // replaces it with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any earlier 0x1 bit is folded into the full
            // invalidation.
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
        // A value of the wrong type fails the cast with ClassCastException instead of returning
        // false.
        if (3 == variableId) {
            setViewModel((MovieListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MovieListViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            // Example: after the constructor the word is 0x2. If setViewModel runs before the
            // pass, the word becomes 0x3, and the pass resets it to 0.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's property-change listeners that variable 3 changed, before the
        // rebind is requested.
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
