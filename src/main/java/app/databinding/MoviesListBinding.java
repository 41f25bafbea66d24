/*
 * Binds a movie list layout by mapping four view slots and handing the root constraint layout and
 * the recycler view to the base class. It binds no variables, so its only state is a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obdaza.R;

public final class MoviesListBinding extends RecyclerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.recyclerView, 1);
    viewIds.put(R.id.noMoviesFound, 2);
    viewIds.put(R.id.noResults, 3);
    sViewsWithIds = viewIds;
  }
  public long mDirtyFlags;
  public MoviesListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull View root) {
    // Four slots: slot 0 plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  // Slot 0 is the root; the other slots come from sViewsWithIds.
  private MoviesListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    this(bindingComponent, root, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1]);
    // The root's tag is cleared and then set again through setRootTag before the first rebind is
    // scheduled.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * A binding built through this constructor directly skips invalidateAll and starts with
   * mDirtyFlags at 0, so it reports no pending bindings.
   */
  public MoviesListBinding(final Object bindingComponent, final View root, final ConstraintLayout container,
      final RecyclerView recyclerView) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) container,
      (RecyclerView) recyclerView);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
      // Every id is reported as set, and nothing is stored.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
