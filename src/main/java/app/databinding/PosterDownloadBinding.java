/*
 * Abstract binding that holds typed references to an item's icon, poster, progress bar and two
 * linear layouts, plus a MovieDetailViewModel2 item that subclasses set through setItem. The
 * parent is told of one local field, so a subclass can register one observable for change
 * callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import viewmodel.MovieDetailViewModel2;

public abstract class PosterDownloadBinding extends ViewDataBinding {
    /**
     * Written by a subclass's setItem; nothing in this class reads it.
     */
    public MovieDetailViewModel2 item;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.LinearLayout lytParent;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.ImageView posterView;
    @NonNull
    public final android.widget.LinearLayout tvDescription;
    /** The splash's footer (footerLayout); set by the layout's binding after mapping. */
    @NonNull
    public android.widget.LinearLayout footerLayout;
    /** The splash's logo (imageView); set by the layout's binding after mapping. */
    @NonNull
    public android.widget.ImageView imageView;

    /**
     * Arguments are stored in the five final fields exactly as passed; none is checked for null.
     */
    public PosterDownloadBinding(Object bindingComponent, View root, android.widget.ImageView iconImage, android.widget.LinearLayout lytParent, android.widget.ProgressBar progressBar, android.widget.ImageView posterView, android.widget.LinearLayout tvDescription) {
        super(bindingComponent, root, 1);
        this.iconImage = iconImage;
        this.lytParent = lytParent;
        this.progressBar = progressBar;
        this.posterView = posterView;
        this.tvDescription = tvDescription;
    }
    public abstract void setItem(@Nullable MovieDetailViewModel2 item);

}
