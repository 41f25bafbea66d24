package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block below and final after that.
     */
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

    /**
     * Title comes before subtitle here, while the fields are declared the other way round.
     */
    public ItemBaseBinding(Object parent, View root, RelativeLayout itemLayout, ImageView posterImage, TextView titleText, TextView subtitleText) {
        super(parent, root, 0);
        this.itemLayout = itemLayout;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}
