/*
 * Base binding for a movie card that stores its seven views as final fields and again under a
 * second set of names, so code using either naming reaches the same view objects. item is a plain
 * field that this class never writes, and setItem is left to a subclass.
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

public abstract class MovieCardAltBindingBase extends ViewDataBinding {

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
     * Public and mutable; nothing in this class reads or writes it.
     */
    public BonusViewModel item;

    // The same views under the names the related media adapter uses.
    /** The poster (itemImage). */
    public GridItemImageView itemMovieImage;
    /** The title (titleText). */
    public TextView movieName;
    /** The subtitle (subtitleText). */
    public TextView subtitle;
    /** The premium label (premiumText). */
    public TextView premiumBadge;
    /** The rating line (releaseText). */
    public TextView rating;
    /** The clickable card (cardRoot). */
    public CardView itemLayout;


    public MovieCardAltBindingBase(Object bindingComponent, View root,  GridItemImageView itemImage, LinearLayout rootLayout, TextView premiumText, TextView titleText, TextView releaseText, CardView cardRoot, TextView subtitleText) {
        // Reserves two observable local-field slots for a subclass to register through
        // updateRegistration.
        super(bindingComponent, root, 2);
        this.itemImage = itemImage;
        this.rootLayout = rootLayout;
        this.premiumText = premiumText;
        this.titleText = titleText;
        this.releaseText = releaseText;
        this.cardRoot = cardRoot;
        this.subtitleText = subtitleText;
        // The aliases are plain, non-final fields copied once here; reassigning one later does not
        // change the matching final field.
        this.itemMovieImage = itemImage;
        this.movieName = titleText;
        this.subtitle = subtitleText;
        this.premiumBadge = premiumText;
        this.rating = releaseText;
        this.itemLayout = cardRoot;
    }
    /**
     * A subclass defines how a new item is stored and how it drives the views; the annotation
     * allows null.
     */
    public abstract void setItem(@Nullable BonusViewModel item);


}
