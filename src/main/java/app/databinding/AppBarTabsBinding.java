/*
 * Binds a coordinator layout that holds an app bar with an included toolbar binding, a TabLayout
 * and a ViewPager2, and keeps a dirty-flag word in step with that child binding. The public
 * constructor maps the view tree into five slots and hands them to the base. It then registers the
 * toolbar as a contained binding and invalidates everything. Later rebinds clear the flags and
 * flush the toolbar's pending bindings, and invalidation, the lifecycle owner and pending checks
 * are all forwarded to the toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.obdaza.BR;
import com.obdaza.R;

public final class AppBarTabsBinding extends MainTabsBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 marks a toolbar change and bit 0x2 a full invalidation. Starting with all bits set
   * means the first check reports pending work.
   */
  public long mDirtyFlags = -1L;

  static {
    // Five slots: 0 is the root, 1 the app bar, 2 the toolbar included inside slot 1 from
    // main_toolbar_others, 3 the tab layout and 4 the view pager. The size must match the 5 passed
    // to mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(1, new String[] {"main_toolbar_others"}, new int[] {2},
        new int[] {R.layout.main_toolbar_others});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  public AppBarTabsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AppBarTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (AppBarLayout) bindings[1], (TabLayout) bindings[3],
        (ToolbarBinding) bindings[2], (ViewPager2) bindings[4]);
    // Clears the binding tags that mapBindings used to find these views.
    appBar.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // Makes the toolbar a child of this binding, so its rebind requests go through this one.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // No views of its own are updated; the only work is flushing the toolbar's pending bindings.
    ViewDataBinding.executeBindingsOn(toolbar);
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
    // Pending work in the included toolbar also counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
    // Only a whole-binding change of the toolbar sets bit 0x1; any other field id is ignored and
    // returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The toolbar is invalidated before the rebind is requested, so one pass covers both.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }
}
