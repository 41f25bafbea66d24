/*
 * Holds the views of a rated grid item: a cover and a thumbnail image, title and subtitle text, a
 * rating bar in its own frame, and the item layout. The view model field is nullable, and its
 * setter is left abstract for a subclass to implement.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

import app.ads2.BonusViewModel;

public abstract class RatingItemBinding extends ViewDataBinding {
    public static final int LAYOUT_ID = 0;
    @NonNull
    public final GridItemImageView coverImage;
    @NonNull
    public final GridItemImageView thumbnailImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final FrameLayout ratingFrame;
    @Nullable
    public BonusViewModel viewModel;

    public RatingItemBinding(Object component, View view, FrameLayout ratingFrame, GridItemImageView coverImage, GridItemImageView thumbnailImage, TextView titleText, RatingBar ratingBar, ConstraintLayout itemLayout, TextView subtitleText) {
        // Reserves two slots for observed local fields.
        super(component, view, 2);
        this.ratingFrame = ratingFrame;
        this.coverImage = coverImage;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.ratingBar = ratingBar;
        this.itemLayout = itemLayout;
        this.subtitleText = subtitleText;
    }

    /**
     * Subclasses supply the body; it accepts null, matching the nullable viewModel field.
     */
    public abstract void setViewModel(@Nullable BonusViewModel viewModel);
}
