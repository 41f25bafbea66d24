// Stand-in for androidx.databinding:databinding-runtime (DataBinderMapper): not served here. Builds
// the binding object of a layout; the app's DataBinderMapperImpl knows which class belongs to which
// layout.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    /** The binding of layoutId over the inflated root view, or null if the layout has none. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The layout id named by a "layout/NAME_0" tag, or 0 if unknown. */
    public abstract int getLayoutId(String tag);
}
