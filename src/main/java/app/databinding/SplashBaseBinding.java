/*
 * Abstract binding for the splash screen. It keeps four views passed in by a subclass (a
 * LinearLayout container, a ConstraintLayout content layout and two images) and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashBaseBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ImageView loaderImage;
    @NonNull
    public final ImageView logoImage;

    /**
     * Takes logoImage before loaderImage, so callers must pass the two ImageViews in that order.
     */
    public SplashBaseBinding(Object parent, View root, LinearLayout container, ConstraintLayout contentLayout, ImageView logoImage, ImageView loaderImage) {
        super(parent, root, 0);
        this.container = container;
        this.contentLayout = contentLayout;
        this.logoImage = logoImage;
        this.loaderImage = loaderImage;
    }

}
