/*
 * Abstract binding that holds two views of one layout as final fields, a FrameLayout and a
 * ConstraintLayout, each stored once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SearchStateBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout includedLayout;

    @NonNull
    public final FrameLayout lblAdViewTextViewuserContentFrameLayout;

    public SearchStateBinding(Object _bindingComponent,
            View _root,
            FrameLayout lblAdViewTextViewuserContentFrameLayout,
            ConstraintLayout includedLayout) {
        // Zero means the data binding base class watches no observable local fields for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.lblAdViewTextViewuserContentFrameLayout = lblAdViewTextViewuserContentFrameLayout;
        this.includedLayout = includedLayout;
    }
}
