package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;

/**
 * Base binding for the movie list screen: the swipe container, scroll view, genre spinner, list
 * and the text views for empty results. The fields are final and assigned once here.
 */
public abstract class MovieListBindingBase extends ViewDataBinding {


    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout mainContentLayout;

    @NonNull
    public final LinearLayout filterLayout;

    @NonNull
    public final TextView noMoviesText;

    @NonNull
    public final SmartMaterialSpinner genreSpinner;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView movieRecyclerView;

    @NonNull
    public final NestedScrollView scrollContainer;

    @NonNull
    public final TextView noResultsText;
    /** The no-results line (noResultsText), under the name the streaming screen uses. */
    public TextView noResultContainer;

    @NonNull
    public final SwipeRefreshLayout swipeContainer;

    @NonNull
    public final TextView selectedGenreText;
    /** noMoviesText, under the name the screen's listeners use. */
    public TextView emptyLayout;
    /** mainContentLayout, under the name the screen's listeners use. */
    public View genresButton;
    /** noResultsText, under the name the screen's listeners use. */
    public TextView noResultsView;
    /** movieRecyclerView, under the name the screen's listeners use. */
    public RecyclerView recyclerView;
    /** genreSpinner, under the name the screen's listeners use. */
    public SmartMaterialSpinner spinner;
    /** swipeContainer, under the name the streaming screen's posted actions use. */
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Several arguments share a type (five TextViews counted with the spinner's neighbours, two
     * LinearLayouts), so the order matters. A swap would compile but bind the wrong view.
     */
    public MovieListBindingBase(Object bindingComponent, View root, ConstraintLayout rootLayout, LinearLayout mainContentLayout, LinearLayout filterLayout, TextView noMoviesText, SmartMaterialSpinner genreSpinner, ProgressBar progressBar, RecyclerView movieRecyclerView, NestedScrollView scrollContainer, TextView noResultsText, SwipeRefreshLayout swipeContainer, TextView selectedGenreText) {
        // There are no observable local fields, so this binding gets no change callbacks.
        super(bindingComponent, root, 0);

        this.rootLayout = rootLayout;
        this.mainContentLayout = mainContentLayout;
        this.filterLayout = filterLayout;
        this.noMoviesText = noMoviesText;
        this.genreSpinner = genreSpinner;
        this.progressBar = progressBar;
        this.movieRecyclerView = movieRecyclerView;
        this.scrollContainer = scrollContainer;
        this.noResultsText = noResultsText;
        this.noResultContainer = noResultsText;
        this.swipeContainer = swipeContainer;
        this.selectedGenreText = selectedGenreText;
        this.emptyLayout = noMoviesText;
        this.genresButton = genreSpinner;
        this.noResultsView = noResultsText;
        this.recyclerView = movieRecyclerView;
        this.spinner = genreSpinner;
        this.swipeRefreshLayout = swipeContainer;
    }


}
