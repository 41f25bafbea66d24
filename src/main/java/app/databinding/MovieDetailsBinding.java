/*
 * Abstract data-binding base that holds a final reference to each view of a title detail layout,
 * all assigned once in a single positional constructor. It declares no bindable variables and asks
 * for no observable slots, so content reaches these views only through the references.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;

public abstract class MovieDetailsBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final ImageView posterImage;
    @NonNull
    public final ImageView favoriteButton;
    @NonNull
    public final ProgressBar loader;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final ImageView trailerImage;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final ReadMoreTextView descriptionText;

    /**
     * Parameters are positional and several share a type (TextView, FrameLayout, ImageView).
     * Passing two same-typed views in swapped order compiles yet assigns them to the wrong fields,
     * and the order here differs from the field declarations.
     */
    public MovieDetailsBinding(Object bindingComponent, View view, TextView titleText,         FrameLayout headerFrame, FrameLayout contentFrame, TextView subtitleText,
                                  FrameLayout bannerFrame, ConstraintLayout rootLayout, ImageView posterImage,
                                  TextView ratingText, ImageView shareButton, ImageView favoriteButton,
                                  NestedScrollView scrollView, ProgressBar loader, RecyclerView castList,
                                  TextView descriptionLabel, ReadMoreTextView descriptionText,
                                  ImageView trailerImage, TextView yearText) {
        // Zero local observable slots, so this base has nothing for updateRegistration to track.
        super(bindingComponent, view, 0);
        this.titleText = titleText;
        this.headerFrame = headerFrame;
        this.contentFrame = contentFrame;
        this.subtitleText = subtitleText;
        this.bannerFrame = bannerFrame;
        this.rootLayout = rootLayout;
        this.posterImage = posterImage;
        this.ratingText = ratingText;
        this.shareButton = shareButton;
        this.favoriteButton = favoriteButton;
        this.scrollView = scrollView;
        this.loader = loader;
        this.castList = castList;
        this.descriptionLabel = descriptionLabel;
        this.descriptionText = descriptionText;
        this.trailerImage = trailerImage;
        this.yearText = yearText;
    }
}
