/*
 * Binding for a premium movie item whose constructor takes the container view directly instead of
 * mapping it from the root. It binds no variables, and its dirty flag is set only by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class ItemMoviePremiumBinding extends ContainerAltBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.item_movie_image, 1);
    viewIds.put(R.id.movie_premuim, 2);
    viewIds.put(R.id.mgenres, 3);
    viewIds.put(R.id.movietitle, 4);
    sViewsWithIds = viewIds;
  }
  /**
   * The constructor never calls invalidateAll, so this stays 0 after construction and the binding
   * reports no pending work until invalidateAll runs.
   */
  public long mDirtyFlags;
  public ItemMoviePremiumBinding(final Object bindingComponent, final View root, final LinearLayout container) {
    super(bindingComponent, root, container);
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
      // Every variable id is reported as set, and nothing is stored.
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
