package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final  ImageView backImage;

    @NonNull
    public final  ImageView closeImage;

    @NonNull
    public final  LinearLayout containerLayout;

    @NonNull
    public final  Toolbar toolbar;

    /**
     * Parameter order differs from field order, with containerLayout first. The two ImageView
     * arguments can be swapped without a compile error.
     */
    public ToolbarBinding(Object _bindingComponent, View _root,  LinearLayout containerLayout, ImageView backImage, ImageView closeImage, Toolbar toolbar) {
        // No observable local fields are registered.
        super(_bindingComponent, _root, 0);

         this.containerLayout = containerLayout;

         this.backImage = backImage;

         this.closeImage = closeImage;

         this.toolbar = toolbar;

    }
}
