/*
 * Declares the search screen's views, plus the MovieListViewModel variable, for the code that
 * holds the binding. The constructor receives fifteen views and stores them in final fields. Ten
 * more views are public, non-final fields that a subclass fills after this constructor returns, so
 * they read null until then. setViewModel is left to the subclass, and getViewModel returns
 * whatever was last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ads2.MovieListViewModel;

/**
 * Binding of the search screen (fragment_search): the search field with its clear and search
 * buttons, the suggestions, the results, the styles grid, the placeholder and no-results views,
 * and the view model variable (id 3).
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {

    // The views under the names the screens use; set by the layout's binding (FragmentSearchBindingImpl).
    public android.widget.Button actionButton;
    /**
     * Like actionButton above, these fields are not constructor parameters and hold null until a
     * subclass constructor assigns them after this constructor returns.
     */
    public android.widget.LinearLayout emptyView;
    public android.widget.LinearLayout filtersView;
    public android.widget.LinearLayout loadingView;
    public android.widget.LinearLayout placeholderView;
    public android.widget.LinearLayout resultsContainer;
    public android.widget.TextView resultsFooter;
    public android.widget.TextView resultsTitle;
    public android.widget.LinearLayout resultsView;
    public android.widget.LinearLayout suggestionsView;
    /**
     * The final fields below are set once, by the constructor, from the views the subclass maps,
     * in the constructor's parameter order.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final Button clearButton;
    @NonNull
    public final Button searchButton;
    @NonNull
    public final LinearLayout suggestionsLayout;
    @NonNull
    public final RecyclerView suggestionsRecycler;
    @NonNull
    public final LinearLayout searchPlaceholder;
    @NonNull
    public final LinearLayout noResultsView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout resultsHeader;
    @NonNull
    public final RecyclerView resultsRecycler;
    @NonNull
    public final RecyclerView searchRecycler;
    @NonNull
    public final TextView genresTitle;
    @NonNull
    public final RecyclerView stylesRecycler;

    /**
     * The last value given to setViewModel; it is null until a view model is set.
     */
    @Nullable
    protected MovieListViewModel viewModel;

    protected FragmentSearchBinding(Object bindingComponent, View root, Toolbar toolbar,
            EditText searchInput, Button clearButton, Button searchButton,
            LinearLayout suggestionsLayout, RecyclerView suggestionsRecycler,
            LinearLayout searchPlaceholder, LinearLayout noResultsView, ProgressBar progressBar,
            NestedScrollView scrollView, LinearLayout resultsHeader, RecyclerView resultsRecycler,
            RecyclerView searchRecycler, TextView genresTitle, RecyclerView stylesRecycler) {
        // The 0 is the number of observable local fields, so no observable object is tracked for
        // changes.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.searchButton = searchButton;
        this.suggestionsLayout = suggestionsLayout;
        this.suggestionsRecycler = suggestionsRecycler;
        this.searchPlaceholder = searchPlaceholder;
        this.noResultsView = noResultsView;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.resultsHeader = resultsHeader;
        this.resultsRecycler = resultsRecycler;
        this.searchRecycler = searchRecycler;
        this.genresTitle = genresTitle;
        this.stylesRecycler = stylesRecycler;
    }

    /**
     * The implementation in FragmentSearchBindingImpl stores the value, sets a dirty bit, notifies
     * property 3 and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable MovieListViewModel viewModel);

    @Nullable
    public MovieListViewModel getViewModel() {
        // Returns the stored reference as is, without triggering a rebind.
        return viewModel;
    }
}
