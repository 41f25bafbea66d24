/*
 * Base binding that MovieCardBinding extends: it keeps the card's seven views as final fields set
 * once in the constructor, holds the shown BonusViewModel in item, and leaves setItem to the
 * subclass.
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

public abstract class MovieCardBindingBase extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    @NonNull
    public final GridItemImageView itemImage;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView premiumText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final TextView subtitleText;
    /**
     * MovieCardBinding.setItem writes it and executeBindings reads it; assigning it directly skips
     * the dirty bit and rebind that setItem performs.
     */
    public BonusViewModel item;


    public MovieCardBindingBase(Object bindingComponent, View root,  GridItemImageView itemImage, LinearLayout rootLayout, TextView premiumText, TextView titleText, TextView releaseText, CardView cardRoot, TextView subtitleText) {
        // Two observable slots: MovieCardBinding registers bonusEnabled as 0 and the item as 1.
        super(bindingComponent, root, 2);
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.premiumText = premiumText;
        this.titleText = titleText;
        this.releaseText = releaseText;
        this.cardRoot = cardRoot;
        this.subtitleText = subtitleText;
    }
    public abstract void setItem(@Nullable BonusViewModel item);


}
