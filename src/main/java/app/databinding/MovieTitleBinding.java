/*
 * Binds a LinearLayout that holds one title TextView. mapBindings fills two slots, slot 0 with the
 * root and slot 1 with the movietitle view, and both are passed to the base. It has no variables,
 * and rebinds only clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class MovieTitleBinding extends LinearContainerBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.movietitle, 1);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  public MovieTitleBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
    @androidx.annotation.NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  // Slot 0 is the root; the other slots come from sViewsWithIds.
  private MovieTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root itself is cast to the container, so the layout's root must be a LinearLayout.
    this(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[1]);
    // Clears the binding tag that mapBindings read from the root.
    root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * This path skips setRootTag and invalidateAll; only the mapping constructor runs them.
   */
  public MovieTitleBinding(Object bindingComponent, View root, LinearLayout container,
      TextView movieTitle) {
    super(bindingComponent, root, container, movieTitle);
  }
}
