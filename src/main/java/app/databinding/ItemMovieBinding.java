/*
 * Binds a movie item layout by mapping six view slots from the root and giving the root
 * LinearLayout to the base class as its container. No variables or observed fields are bound, so
 * the only state is a dirty flag that invalidateAll sets to 1 and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class ItemMovieBinding extends ContainerBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.item_movie_image, 1);
    viewIds.put(R.id.type, 2);
    viewIds.put(R.id.substitle, 3);
    viewIds.put(R.id.hasNewEpisodes, 4);
    viewIds.put(R.id.movietitle, 5);
    sViewsWithIds = viewIds;
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll then sets it to 1.
   */
  public long mDirtyFlags = -1L;
  public ItemMovieBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    // Six slots: slot 0 for the root and slots 1 to 5 for the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  // the bindings are mapped once and then handed to the super constructor
  private ItemMovieBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[0]);
    // The container's tag is cleared before setRootTag, and only then is the first rebind
    // scheduled.
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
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
