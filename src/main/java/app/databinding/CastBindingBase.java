package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

/**
 * Views of a cast card with its view model variable (id 3). Two observable slots: the view
 * model's bonusEnabled field (0) and the view model itself (1).
 */
public abstract class CastBindingBase extends ItemPopularCastersBinding {
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView casttitle;
    @NonNull
    public final CardView rootLayout;
    @NonNull
    public final GridItemImageView itemCastImage;

    @Nullable
    protected BonusViewModel viewModel;

    protected CastBindingBase(View root, LinearLayout itemLayout, TextView casttitle,
            CardView rootLayout, GridItemImageView itemCastImage, Object bindingComponent) {
        super(bindingComponent, root, 2, itemLayout, casttitle, itemCastImage);
        this.itemLayout = itemLayout;
        this.casttitle = casttitle;
        this.rootLayout = rootLayout;
        this.itemCastImage = itemCastImage;
    }
}
