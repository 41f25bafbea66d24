/*
 * Abstract view-binding base for a browser screen. It holds an app bar, a coordinator, a toolbar,
 * a web view, two included child bindings and a public view-model field. Subclasses supply
 * setViewModel, and the constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.obdaza.ui.downloadmanager.ui.customview.NestedWebView;

public abstract class BrowserBaseBinding2 extends ViewDataBinding {
  public BrowserViewModel mViewModel;

  @NonNull
  public final BrowserAddressBarBinding bottomInclude;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final BrowserInputBindingBase toolbarInclude;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final NestedWebView webView;

  public BrowserBaseBinding2(final Object _bindingComponent, final View _root,
      final BrowserInputBindingBase toolbarInclude, final AppBarLayout appBar,
      final CoordinatorLayout coordinator, final BrowserAddressBarBinding bottomInclude,
      final Toolbar toolbar, final NestedWebView webView) {
    // Passes 2 to ViewDataBinding as the number of local observable fields, so subclasses can
    // track up to two observed objects under local ids 0 and 1.
    super(_bindingComponent, _root, 2);
    this.bottomInclude = bottomInclude;
    this.appBar = appBar;
    this.coordinator = coordinator;
    this.toolbarInclude = toolbarInclude;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable final BrowserViewModel viewModel);
}
