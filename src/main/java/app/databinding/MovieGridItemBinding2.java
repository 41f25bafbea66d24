/*
 * Abstract holder for a grid item's views, including two poster-style image views, an action
 * button and several text fields. It stores the views and leaves all binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.obdaza.util.GridItemImageView;

public abstract class MovieGridItemBinding2 extends ViewDataBinding {

    /**
     * Passed to ViewDataBinding as the count of observable local fields; zero means none are
     * tracked.
     */
    public static final int defaultFlags = 0;

    // Variables
    @NonNull public final TextView titleText;
    @NonNull public final LinearLayout container;
    @NonNull public final ImageView icon;
    @NonNull public final TextView subtitle;
    @NonNull public final Button actionButton;
    @NonNull public final RelativeLayout rootRelative;
    @NonNull public final LinearLayout infoLayout;
    /**
     * posterImage and thumbnailImage share a view type, so swapping their arguments compiles but
     * binds the wrong views.
     */
    @NonNull public final GridItemImageView posterImage;
    @NonNull public final LinearLayout footerLayout;
    /**
     * Most text fields share the TextView type, so argument order, not type, decides which view
     * each field holds.
     */
    @NonNull public final TextView ratingText;
    @NonNull public final GridItemImageView thumbnailImage;
    @NonNull public final TextView durationText;
    @NonNull public final TextView yearText;
    @NonNull public final TextView genreText;
    @NonNull public final FrameLayout badgeFrame;
    @NonNull public final TextView countText;
    @NonNull public final TextView statusText;
    @NonNull public final TextView extraText;

    public MovieGridItemBinding2(
            Object bindingComponent, View root,
            TextView titleText,
            LinearLayout container,
            ImageView icon,
            TextView subtitle,
            Button actionButton,
            RelativeLayout rootRelative,
            LinearLayout infoLayout,
            GridItemImageView posterImage,
            LinearLayout footerLayout,
            TextView ratingText,
            GridItemImageView thumbnailImage,
            TextView durationText,
            TextView yearText,
            TextView genreText,
            FrameLayout badgeFrame,
            TextView countText,
            TextView statusText,
            TextView extraText) {
        super(bindingComponent, root, defaultFlags);
        // The fields are final, so these references stay fixed for the binding's lifetime; using
        // different views means creating a new binding.
        this.titleText = titleText;
        this.container = container;
        this.icon = icon;
        this.subtitle = subtitle;
        this.actionButton = actionButton;
        this.rootRelative = rootRelative;
        this.infoLayout = infoLayout;
        this.posterImage = posterImage;
        this.footerLayout = footerLayout;
        this.ratingText = ratingText;
        this.thumbnailImage = thumbnailImage;
        this.durationText = durationText;
        this.yearText = yearText;
        this.genreText = genreText;
        this.badgeFrame = badgeFrame;
        this.countText = countText;
        this.statusText = statusText;
        this.extraText = extraText;
    }

}
