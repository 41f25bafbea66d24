/*
 * Abstract binding base for a movie list screen that stores a recycler view and two empty-state
 * layouts, and observes no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MoviesListBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noMoviesFound;

  @NonNull
  public final ConstraintLayout noResults;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Takes the constraint layout before the linear layout, unlike the field order.
   */
  public MoviesListBaseBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout noResults, final LinearLayout noMoviesFound,
      final RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.noMoviesFound = noMoviesFound;
    this.noResults = noResults;
    this.recyclerView = recyclerView;
  }
}
