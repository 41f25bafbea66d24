package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obdaza.ui.downloadmanager.ui.browser.BrowserViewModel;

/**
 * Binding of the browser's included progress bar layout (browser_progress_bar), driven by the
 * browser view model variable.
 */
public abstract class BrowserAddressBarBinding extends ViewDataBinding {
    @Nullable
    protected BrowserViewModel browser;

    protected BrowserAddressBarBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setBrowser(@Nullable BrowserViewModel browser);

    @Nullable
    public BrowserViewModel getBrowser() {
        return browser;
    }
}
