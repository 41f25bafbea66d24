/*
 * Abstract binding for the in-app browser screen. It holds the web view, the bottom app bar, the
 * coordinator layout and two nested included bindings, and leaves binding of the BrowserViewModel
 * to a subclass through setBrowser.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class BrowserBaseBinding extends ViewDataBinding {

    public BrowserViewModel browserModel;
    @NonNull
    public final BrowserInputBindingBase bottomBarInclude;
    @NonNull
    public final BottomAppBar bottomAppBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final BrowserAddressBarBinding contentInclude;
    @NonNull
    public final WebView webView;

    public BrowserBaseBinding(Object parent, View root, BrowserInputBindingBase inc, BottomAppBar bottom, CoordinatorLayout layout, BrowserAddressBarBinding content, WebView webView) {
        // Reserves two local field slots, which subclasses use for observables registered with
        // updateRegistration.
        super(parent, root, 2);
        this.bottomBarInclude = inc;
        this.bottomAppBar = bottom;
        this.coordinatorLayout = layout;
        this.contentInclude = content;
        this.webView = webView;
    }

    public abstract void setBrowser(@Nullable BrowserViewModel viewModel);

}
