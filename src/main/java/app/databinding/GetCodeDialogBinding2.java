/*
 * Dialog binding that keeps a two-entry id table and a single dirty flag; it binds no variables,
 * so executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.obdaza.R;

public final class GetCodeDialogBinding2 extends BaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.bt_close, 1);
    viewIds.put(R.id.bt_getcode, 2);
    sViewsWithIds = viewIds;
  }

  /**
   * The constructor leaves this at its default of 0, so hasPendingBindings is false until
   * invalidateAll sets it to 1.
   */
  public long mDirtyFlags;

  public GetCodeDialogBinding2(final Object bindingComponent, final View root,
      final int localFieldCount) {
    // The count is passed straight through, and no views are looked up here.
    super(bindingComponent, root, localFieldCount);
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
      // Any variable id is reported as set without being stored.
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
