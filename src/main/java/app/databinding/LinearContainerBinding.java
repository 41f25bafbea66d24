/*
 * Holds one LinearLayout for a layout whose only bound view is its container; the 0 passed to
 * ViewDataBinding gives it no observable slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearContainerBinding extends ViewDataBinding  {

    @NonNull
    public final LinearLayout container;

    public LinearContainerBinding(Object _bindingComponent, View root_, LinearLayout container) {
        super(_bindingComponent, root_, 0);
        this.container = container;
    }
}
