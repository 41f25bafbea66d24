package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

/**
 * Binding of a popular caster row (item_popular_casters) under the names the casters list uses:
 * the clickable row, the caster's name and photo. CastBindingBase and its one implementation
 * (CastItemBinding2) build it over the layout.
 */
public abstract class ItemPopularCastersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout casterItem;
    @NonNull
    public final TextView casterName;
    @NonNull
    public final GridItemImageView casterImage;

    protected ItemPopularCastersBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout casterItem, TextView casterName, GridItemImageView casterImage) {
        super(bindingComponent, root, localFieldCount);
        this.casterItem = casterItem;
        this.casterName = casterName;
        this.casterImage = casterImage;
    }
}
