/*
 * Abstract binding for a live TV row that holds its layout, a poster and two text views. A static
 * inflate builds the row from the item_live_tv layout through the data binding library's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obdaza.R;

public abstract class ItemBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;
    @NonNull
    public final RelativeLayout itemLayout;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemBaseBinding(Object parent, View root, RelativeLayout itemLayout, ImageView posterImage, TextView titleText, TextView subtitleText) {
        // Zero local fields: the row observes no data.
        super(parent, root, 0);
        this.itemLayout = itemLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /** Inflates a live TV row (item_live_tv) and builds its binding. */
    @NonNull
    public static ItemBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // The data binding library's layout mapper chooses the concrete binding class.
        // attachToRoot follows LayoutInflater rules, so true adds the inflated row to root, which
        // must then be non-null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_live_tv, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

}
