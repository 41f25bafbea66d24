/*
 * Binds a movie detail item layout by mapping eight view slots from the root, keeping only the
 * root frame, and binding no variables. Its one dirty flag is set by invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class MovieDetailItemBinding extends BaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.epLayout, 1);
    viewIds.put(R.id.epcover, 2);
    viewIds.put(R.id.mPlay, 3);
    viewIds.put(R.id.PlayButtonIcon, 4);
    viewIds.put(R.id.movieName, 5);
    viewIds.put(R.id.movieGenre, 6);
    viewIds.put(R.id.epoverview, 7);
    sViewsWithIds = viewIds;
  }

  @NonNull
  public final FrameLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll sets it to 1.
   */
  public long mDirtyFlags = -1L;

  public MovieDetailItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Eight slots: slot 0 for the root and slots 1 to 7 for the ids listed in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  // the bindings are mapped before the super constructor runs
  private MovieDetailItemBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // The count argument to the base is 0, so no observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
      // Any variable id is reported as set, and nothing is stored.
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
