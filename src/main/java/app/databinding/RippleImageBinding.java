/*
 * Holds a thumbnail ImageView and a MaterialRippleLayout, both fixed at construction, and tracks
 * no variables or observables (0 slots).
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.balysv.materialripple.MaterialRippleLayout;

public abstract class RippleImageBinding extends ViewDataBinding {


    @NonNull
    public final  MaterialRippleLayout rippleLayout;

    @NonNull
    public final  ImageView thumbnailImage;

    public RippleImageBinding(Object _bindingComponent, View _root,  ImageView thumbnailImage, MaterialRippleLayout rippleLayout) {
        super(_bindingComponent, _root, 0);

         this.thumbnailImage = thumbnailImage;

         this.rippleLayout = rippleLayout;

    }

     public static final int ZERO_FLAG = 0;
}
