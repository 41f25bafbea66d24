/*
 * Binds the browser layout: it maps five view slots, two of them included layouts, hands them to
 * the base class, and pushes a browser view model into both included bindings. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). setBrowser sets 0x4, invalidateAll sets 8,
 * and changes reported by the includes set 0x1 or 0x2. executeBindings reads and clears the flags
 * in one locked step, forwards the model when 0x4 or 0x8 is set, and then runs both included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;

public final class BrowserBinding extends BrowserBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Five slots are allocated. setIncludes registers one included layout inside the view at slot
    // 0, bound into slot 3, and one inside the view at slot 1, bound into slot 2.
    final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(5);
    includes.setIncludes(0, 
            new String[] {"browser_progress_bar"}, 
            new int[] {3}, 
            new int[] {R.layout.browser_progress_bar});
    includes.setIncludes(1, 
            new String[] {"browser_address_bar"}, 
            new int[] {2}, 
            new int[] {R.layout.browser_address_bar});
    sIncludes = includes;
    final SparseIntArray viewIds = new SparseIntArray();
    viewIds.put(R.id.web_view, 4);
    sViewsWithIds = viewIds;
  }

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 8.
   */
  public long mDirtyFlags = -1L;
  public BrowserBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  // the bindings are mapped once and then handed to the super constructor
  private BrowserBinding(@Nullable final DataBindingComponent bindingComponent,
      @NonNull final View root, final Object[] bindings) {
    super(bindingComponent, root, (BrowserInputBindingBase) bindings[2], (BottomAppBar) bindings[1], (CoordinatorLayout) bindings[0], (BrowserAddressBarBinding) bindings[3], (WebView) bindings[4]);
    // The includes are registered as contained bindings and the mapped views' tags cleared before
    // invalidateAll schedules the first rebind.
    setContainedBinding(this.bottomBarInclude);
    this.bottomAppBar.setTag(null);
    this.coordinatorLayout.setTag(null);
    setContainedBinding(this.contentInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 8, which executeBindings treats like a new model, so the next pass pushes
      // the current browserModel into both includes again.
      mDirtyFlags = 8;
    }
    bottomBarInclude.invalidateAll();
    contentInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bottomBarInclude.hasPendingBindings()) {
        return true;
    }
    if (contentInclude.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Variable id 30 is the only one accepted; any other id returns false and leaves the model
    // unchanged.
    if (30 == variableId) {
      setBrowser((BrowserViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBrowser(@Nullable final BrowserViewModel Browser) {
    // The model field is written outside the lock and only the flag update is synchronized; then
    // property id 30 is announced and a rebind requested.
    this.browserModel = Browser;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bottomBarInclude.setLifecycleOwner(lifecycleOwner);
    contentInclude.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // Local field 0 goes to onChangeContentInclude, and local field 1 marks bit 0x2 only for field
    // id 0. Any other combination returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeContentInclude(fieldId);
      case 1 :
        if (fieldId == 0) {
          synchronized(this) {
            mDirtyFlags |= 0x2L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public boolean onChangeContentInclude(final int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel browserModel = this.browserModel;
    // 0xc is 0x4 | 0x8. After setBrowser the flags are 0x4, and 0x4 & 0xc = 4, so the model is
    // forwarded. After only an include change the flags are 0x1, and 0x1 & 0xc = 0, so it is not.
    if ((dirtyFlags & 0xcL) != 0) {
      this.bottomBarInclude.setBrowserState(browserModel);
      this.contentInclude.setBrowser(browserModel);
    }
    ViewDataBinding.executeBindingsOn(bottomBarInclude);
    ViewDataBinding.executeBindingsOn(contentInclude);
  }
}
