/*
 * Holds the ten views of the cast member screen as final fields for the screen code to fill. The
 * subclass maps the layout and passes the views in constructor order. No state beyond the views is
 * kept here.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the cast member screen (item_cast_detail): name, photo, birthday, role, biography,
 * the filmography list with its count, the views count, and the scroll view and loader shown
 * while the details load. No variables.
 */
public abstract class ItemCastDetailBinding extends ViewDataBinding {
    @NonNull
    public final TextView castName;
    @NonNull
    public final ImageView castImage;
    @NonNull
    public final TextView birthday;
    @NonNull
    public final TextView castType;
    @NonNull
    public final TextView biography;
    @NonNull
    public final RecyclerView filmographyRecycler;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView viewsCount;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ProgressBar loader;

    /**
     * The parameter order decides which mapped view lands in which field; the subclass passes
     * slots 1 to 10 in this order.
     */
    protected ItemCastDetailBinding(Object bindingComponent, View root, TextView castName,
            ImageView castImage, TextView birthday, TextView castType, TextView biography,
            RecyclerView filmographyRecycler, TextView countText, TextView viewsCount,
            NestedScrollView scrollView, ProgressBar loader) {
        // There are zero observable local fields, so nothing in this binding is watched for
        // changes and it only rebinds when invalidated.
        super(bindingComponent, root, 0);
        this.castName = castName;
        this.castImage = castImage;
        this.birthday = birthday;
        this.castType = castType;
        this.biography = biography;
        this.filmographyRecycler = filmographyRecycler;
        this.countText = countText;
        this.viewsCount = viewsCount;
        this.scrollView = scrollView;
        this.loader = loader;
    }
}
