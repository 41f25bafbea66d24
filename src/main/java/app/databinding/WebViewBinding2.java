/*
 * Wires a layout holding a nested web view inside a LinearLayout root and does no data binding:
 * setVariable reports every id as set without storing anything, executeBindings only clears the
 * dirty flag, and onFieldChange never requests a rebind. The constructor maps a two-slot array and
 * gives the web view from slot 1 to the parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public final class WebViewBinding2 extends WebViewBinding {

    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, is set to 1 by invalidateAll in the constructor, and becomes 0 after
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.webView, 1);
    }

    public WebViewBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIndexMap));
    }

    private WebViewBinding2(DataBindingComponent bindingComponent, View view, final Object[] bindings) {
        super(bindingComponent, view, (com.obdaza.ui.downloadmanager.ui.customview.NestedWebView) bindings[1]);
        // Slot 0 holds the root view passed in, so this clears the root's own tag.
        final android.widget.LinearLayout localContainerLayout = (android.widget.LinearLayout) bindings[0];
        localContainerLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
           return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localField, Object object, int fieldId) {
        return false;

    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean set = true;
        return set;
    }
}
