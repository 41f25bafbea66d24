/*
 * Abstract binding for a grid card that holds its cover image and text views plus a BonusViewModel
 * slot. Concrete subclasses implement setItemModel to push the model into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.ads2.BonusViewModel;

import com.obdaza.util.GridItemImageView;

public abstract class ItemCardBinding extends ViewDataBinding {

    public static final int defaultId = 0;

    @NonNull
    public final CardView cardView;
    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView ratingText;

    public BonusViewModel itemModel;

    public ItemCardBinding(Object o, View view, CardView cv, GridItemImageView iv, LinearLayout ll, TextView tv1, TextView tv2, TextView tv3) {
        super(o, view, 2);
        this.cardView = cv;
        this.coverImage = iv;
        this.infoLayout = ll;
        this.titleText = tv1;
        this.subtitleText = tv2;
        this.ratingText = tv3;
    }

    /**
     * Implemented by concrete bindings; this class itself never writes itemModel.
     */
    public abstract void setItemModel(@Nullable BonusViewModel viewModel);
}
