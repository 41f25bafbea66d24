/*
 * Holds the views of a movie detail screen, including its ad containers, for a layout binding to
 * fill in. A subclass finds the views and passes them to the constructor. The constructor stores
 * each one in a final field, and stores the native ad placeholder a second time under another
 * name. The widgets declared first are left unset here, and the base registers no observable
 * slots, so nothing in this class reacts to data changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.appodeal.ads.BannerView;
import com.obdaza.util.GridItemImageView;

/**
 * Views of a movie detail layout with its ad containers. No variables and no observed fields.
 */
public abstract class MovieDetailBindingBase extends ViewDataBinding {

    // The views under the names the screens use; set by the layout's binding (StreamDetailBinding).
    public android.widget.ProgressBar loadingProgress;
    /**
     * These widgets are neither final nor assigned in the constructor, so each one stays null
     * until code outside this class writes it. Anything that reads one of them first, such as a
     * click handler set up early, gets null.
     */
    public android.widget.ImageView playButton;
    public androidx.recyclerview.widget.RecyclerView relatedRecycler;
    public android.widget.TextView emptyRelated;
    public android.widget.ImageView favoriteButton;
    public android.widget.ImageView favoriteIcon;
    public android.widget.ImageView posterImage;
    public android.widget.TextView movieTitle;
    public android.widget.TextView overviewText;
    public android.widget.TextView genresText;
    public android.widget.ImageView closeButton;
    public android.widget.TextView viewsText;
    public android.widget.ImageView shareButton;
    public android.widget.FrameLayout adContainer;
    public android.widget.FrameLayout adFrame;
    public android.widget.LinearLayout premiumBadge;
    public android.widget.ImageView searchButton;
    @NonNull
    public final LinearLayout resumeLinear;
    @NonNull
    public final FrameLayout imageMoviePoster;
    @NonNull
    public final FrameLayout itemDetailContainer;
    @NonNull
    public final BannerView appodealBannerView;
    @NonNull
    public final ImageView PlayButtonIcon;
    @NonNull
    public final LinearLayout linearRelateds;
    @NonNull
    public final FrameLayout maxNativeAds;
    @NonNull
    public final FrameLayout flAdplaceholder;
    /** The native ad placeholder (flAdplaceholder), under the name the native ad binder uses. */
    @NonNull
    public final FrameLayout contentLayout;
    @NonNull
    public final ConstraintLayout myCoordinatorLayout;
    @NonNull
    public final LinearLayout mgenres;
    @NonNull
    public final ImageView favoriteImage;
    @NonNull
    public final FrameLayout cardView15;
    @NonNull
    public final GridItemImageView relatedsImage;
    @NonNull
    public final NestedScrollView bottomSheet;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final TextView textMovieTitle;
    @NonNull
    public final TextView viewMovieViews;
    @NonNull
    public final ProgressBar resumeProgressBar;
    @NonNull
    public final LinearLayout moreOptionsLinear;
    @NonNull
    public final LinearLayout itemRelatedsLayout;
    @NonNull
    public final RecyclerView rvMylike;
    @NonNull
    public final LinearLayout epResumeLayout;
    @NonNull
    public final TextView textOverviewLabel;
    @NonNull
    public final TextView timeRemaining;
    @NonNull
    public final RelativeLayout resumePlayLayout;
    @NonNull
    public final TextView relatedNotFoundText;

    /**
     * The parameters are positional, and many share a type: eight are FrameLayout and several are
     * LinearLayout, TextView or ImageView. Swapping two arguments of the same type still compiles
     * but binds the wrong view to a field, so a subclass must keep exactly this order.
     */
    protected MovieDetailBindingBase(Object bindingComponent, View root,
            LinearLayout resumeLinear,
            FrameLayout imageMoviePoster,
            FrameLayout itemDetailContainer,
            BannerView appodealBannerView,
            ImageView PlayButtonIcon,
            LinearLayout linearRelateds,
            FrameLayout maxNativeAds,
            FrameLayout flAdplaceholder,
            ConstraintLayout myCoordinatorLayout,
            LinearLayout mgenres,
            ImageView favoriteImage,
            FrameLayout cardView15,
            GridItemImageView relatedsImage,
            NestedScrollView bottomSheet,
            FrameLayout adViewContainer,
            FrameLayout bannerContainer,
            TextView textMovieTitle,
            TextView viewMovieViews,
            ProgressBar resumeProgressBar,
            LinearLayout moreOptionsLinear,
            LinearLayout itemRelatedsLayout,
            RecyclerView rvMylike,
            LinearLayout epResumeLayout,
            TextView textOverviewLabel,
            TextView timeRemaining,
            RelativeLayout resumePlayLayout,
            TextView relatedNotFoundText) {
        // A count of zero gives the binding no slots for observed fields, so no field change can
        // reach this binding. Making a view depend on an observable value would need a larger
        // count, because registering a slot index beyond the count falls outside the binding's
        // table of observers.
        super(bindingComponent, root, 0);
        this.resumeLinear = resumeLinear;
        this.imageMoviePoster = imageMoviePoster;
        this.itemDetailContainer = itemDetailContainer;
        this.appodealBannerView = appodealBannerView;
        this.PlayButtonIcon = PlayButtonIcon;
        this.linearRelateds = linearRelateds;
        this.maxNativeAds = maxNativeAds;
        this.flAdplaceholder = flAdplaceholder;
        // The same view goes into two final fields. Code that uses flAdplaceholder and code that
        // uses contentLayout therefore act on one FrameLayout, and filling it through either name
        // replaces what the other name shows.
        this.contentLayout = flAdplaceholder;
        this.myCoordinatorLayout = myCoordinatorLayout;
        this.mgenres = mgenres;
        this.favoriteImage = favoriteImage;
        this.cardView15 = cardView15;
        this.relatedsImage = relatedsImage;
        this.bottomSheet = bottomSheet;
        this.adViewContainer = adViewContainer;
        this.bannerContainer = bannerContainer;
        this.textMovieTitle = textMovieTitle;
        this.viewMovieViews = viewMovieViews;
        this.resumeProgressBar = resumeProgressBar;
        this.moreOptionsLinear = moreOptionsLinear;
        this.itemRelatedsLayout = itemRelatedsLayout;
        this.rvMylike = rvMylike;
        this.epResumeLayout = epResumeLayout;
        this.textOverviewLabel = textOverviewLabel;
        this.timeRemaining = timeRemaining;
        this.resumePlayLayout = resumePlayLayout;
        this.relatedNotFoundText = relatedNotFoundText;
    }
}
