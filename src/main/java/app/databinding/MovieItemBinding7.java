/*
 * Dirty-flag bookkeeping for a single-frame item binding. Five item view ids are mapped to slots 1
 * to 5, and no view is updated on rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class MovieItemBinding7 extends SingleFrameBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Stays at 0 until invalidateAll sets it to 1, because the constructor does not invalidate.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.item_movie_image, 1);
    sViewsWithIds.put(R.id.mgenres, 2);
    sViewsWithIds.put(R.id.btn_premuim, 3);
    sViewsWithIds.put(R.id.movietitle, 4);
    sViewsWithIds.put(R.id.movie_premuim, 5);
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

  /**
   * The frame is passed straight to the base; this constructor neither tags nor invalidates.
   */
  public MovieItemBinding7(Object bindingComponent, View root, FrameLayout frame) {
    super(bindingComponent, root, frame);
  }
}
