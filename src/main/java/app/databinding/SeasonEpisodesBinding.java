/*
 * Binding for season episodes with a two-entry id table and one dirty flag. It accepts one
 * variable id but binds nothing, so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class SeasonEpisodesBinding extends BaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.planets_spinner, 1);
    viewIds.put(R.id.recycler_view_episodes, 2);
    sViewsWithIds = viewIds;
  }

  /**
   * The constructor does not call invalidateAll, so this stays 0 after construction and
   * hasPendingBindings is false until invalidateAll sets it.
   */
  public long mDirtyFlags;

  public SeasonEpisodesBinding(final Object bindingComponent, final View root,
      final int localFieldCount) {
    // The count argument is passed straight through, and no views are looked up.
    super(bindingComponent, root, localFieldCount);
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks pending work, and executeBindings clears it without checking which
      // bit is set.
      mDirtyFlags = 2;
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
    // only variable id 3 is accepted; it is not bound to any view
    if (3 != variableId) {
      variableSet = false;
    }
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
