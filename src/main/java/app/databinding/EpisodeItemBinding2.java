/*
 * Binds an episode item layout by mapping seven view slots from the root, passing four of them to
 * the base class and keeping the root frame itself. It declares no variables or observed fields,
 * so its bindings pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class EpisodeItemBinding2 extends ItemBaseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.epLayout, 1);
    viewIds.put(R.id.epcover, 2);
    viewIds.put(R.id.mPlay, 3);
    viewIds.put(R.id.view_islive, 4);
    viewIds.put(R.id.eptitle, 5);
    viewIds.put(R.id.epoverview, 6);
    sViewsWithIds = viewIds;
  }

  @NonNull
  public final FrameLayout rootLayout;

  public long mDirtyFlags = -1L;

  public EpisodeItemBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // Seven slots: slot 0 holds the root and slots 1 to 6 follow the ids in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  // the bindings are mapped once and then handed to the super constructor
  private EpisodeItemBinding2(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    // Slots 1, 2, 6 and 5 go to the base in that order, so the slot-6 text view is passed before
    // the slot-5 one.
    super(bindingComponent, root, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[6], (TextView) bindings[5]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // One flag bit is enough because only invalidateAll marks this binding dirty.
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
    // Any variable id is reported as set, and nothing is stored.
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
