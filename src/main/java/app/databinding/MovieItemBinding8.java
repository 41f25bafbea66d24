/*
 * Abstract binding for one item layout: seven views, two of them GridItemImageView, stored as
 * final fields by the constructor, plus a public BonusViewModel field named movie and its abstract
 * setter setMovie, which a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads2.BonusViewModel;

import com.obdaza.util.GridItemImageView;

/**
 * Layout presenting a movie.
 */
public abstract class MovieItemBinding8 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final GridItemImageView backdropImage;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final GridItemImageView posterImage;

    @NonNull
    public final FrameLayout posterFrame;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearText;

    // variable values
    public BonusViewModel movie;

    /**
     * Parameters come in a different order from the field declarations. backdropImage and
     * posterImage share the GridItemImageView type, so swapping them still compiles but puts each
     * image in the other's field.
     */
    public MovieItemBinding8(Object _bindingComponent, View _root,
            FrameLayout posterFrame,
            GridItemImageView backdropImage,
            GridItemImageView posterImage,
            TextView titleText,
            RatingBar ratingBar,
            ConstraintLayout itemLayout,
            TextView yearText) {
        // Two observable local fields are registered with the data binding base class.
        super(_bindingComponent, _root, 2);
        this.posterFrame = posterFrame;
        this.backdropImage = backdropImage;
        this.posterImage = posterImage;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.itemLayout = itemLayout;
        this.yearText = yearText;
    }

    /**
     * Left to a subclass. Nothing here writes the public movie field, so it stays null unless
     * something assigns it.
     */
    public abstract void setMovie(@Nullable BonusViewModel movie);

    public static final int bindingVariant = 0;
}
