/*
 * Holds typed references to every view of a large data-bound screen, plus a MovieDetailViewModel2
 * slot, for a concrete binding to fill and update. The single constructor receives all views in
 * field declaration order and stores each in a final non-null field. It then copies several into
 * mutable alias fields, so code written against other names reaches the same view objects. Two
 * observable local-field slots are reserved in the superclass, and binding a model goes through
 * the abstract setViewModel.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.util.GridItemImageView;

import viewmodel.MovieDetailViewModel2;

public abstract class MovieDetailBinding4 extends ViewDataBinding {

    /**
     * Null until assigned; this class never writes it itself.
     */
    public MovieDetailViewModel2 viewModel;

    @NonNull
    public final LinearLayout actionsLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final FrameLayout downloadFrame;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BannerView bannerView;
    /** The banner (bannerView), under the name the series screen uses. */
    public BannerView bannerAd;
    /** The season picker's button (seasonActionButton); set by the layout's binding. */
    public LinearLayout seasonActionButton;
    @NonNull
    public final ImageView heroImage;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final FrameLayout headerFrame;
    @NonNull
    public final TextView ageText;
    @NonNull
    public final RelativeLayout ratingLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout episodesLayout;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout extraContainer;
    /**
     * One view under three names: this field, favoriteButton and watchlistIcon. A click listener
     * set through one of them replaces one set through another.
     */
    @NonNull
    public final GridItemImageView posterImageView;
    @NonNull
    public final FrameLayout posterFrame;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final GridItemImageView backdropImageView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final FrameLayout watchFrame;
    @NonNull
    public final TextView directorText;
    @NonNull
    public final LinearLayout genreContainer;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView genresText;
    @NonNull
    public final SmartMaterialSpinner seasonSpinner;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final RecyclerView castList;
    @NonNull
    public final RecyclerView episodesList;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final LinearLayout mainContainer;
    @NonNull
    public final LinearLayout reviewsContainer;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout reviewsLayout;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final ReadMoreTextView synopsisText;
    @NonNull
    public final TextView reviewsLabel;
    @NonNull
    public final LinearLayout seasonLayout;
    @NonNull
    public final TextView studioText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout trailersLayout;
    @NonNull
    public final RelativeLayout ratingContainer;
    @NonNull
    public final TextView synopsisLabel;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView writerText;
    @NonNull
    public final TextView yearText;
    /** contentLayout, under the name the screen's listeners use. */
    public ConstraintLayout rootLayout;
    /** posterImageView, under the name the screen's listeners use. */
    public GridItemImageView favoriteButton;
    /** posterImageView, under the name the screen's listeners use. */
    public GridItemImageView watchlistIcon;
    /** favoriteIcon, under the name the screen's listeners use. */
    public ImageView sortIcon;
    /** episodesLayout, under the name the screen's listeners use. */
    public LinearLayout sortButton;
    /** similarList, under the name the screen's listeners use. */
    public RecyclerView itemsRecycler;
    /** infoContainer, under the name the screen's listeners use. */
    public LinearLayout emptyItemsView;
    /** episodesList, under the name the screen's listeners use. */
    public RecyclerView recyclerViewEpisodes;
    /** footerLayout (no other listener), under the name the favourite listener uses. */
    public LinearLayout playButton;
    /** actionsLayout, under the name the screen's listeners use. */
    public LinearLayout popupAnchor;
    /** infoLayout, under the name the screen's listeners use. */
    public LinearLayout resumeLayout;
    /** reviewsContainer, under the name the screen's listeners use. */
    public LinearLayout resumePlay;
    /** loadingBar (progress_bar; progressBar is the loading spinner), under the name the screen's listeners use. */
    public ProgressBar resumeProgressBar;
    /** languageText, under the name the screen's listeners use. */
    public TextView resumeTitle;
    /** studioText, under the name the screen's listeners use. */
    public TextView timeRemainingText;
    /** genresText, under the name the screen's listeners use. */
    public TextView seasonsText;

    /**
     * Parameters follow field declaration order. Many neighbouring parameters share a type
     * (LinearLayout, TextView, FrameLayout), so a swapped argument still compiles and wires the
     * wrong view.
     */
    public MovieDetailBinding4(
            final Object mBindingComponent,
            final View mRoot,
            final LinearLayout actionsLayout,
            final LinearLayout bottomLayout,
            final FrameLayout castFrame,
            final FrameLayout downloadFrame,
            final AppBarLayout appBar,
            final BannerView bannerView,
            final ImageView heroImage,
            final LinearLayout castLayout,
            final FrameLayout headerFrame,
            final TextView ageText,
            final RelativeLayout ratingLayout,
            final ConstraintLayout contentLayout,
            final LinearLayout episodesLayout,
            final ImageView favoriteIcon,
            final LinearLayout extraContainer,
            final GridItemImageView posterImageView,
            final FrameLayout posterFrame,
            final LinearLayout footerLayout,
            final GridItemImageView backdropImageView,
            final ImageView shareIcon,
            final LinearLayout infoLayout,
            final TextView countryText,
            final FrameLayout trailerFrame,
            final FrameLayout watchFrame,
            final TextView directorText,
            final LinearLayout genreContainer,
            final TextView durationText,
            final TextView genresText,
            final SmartMaterialSpinner seasonSpinner,
            final ProgressBar loadingBar,
            final AppCompatRatingBar ratingBar,
            final RecyclerView castList,
            final RecyclerView episodesList,
            final LinearLayout infoContainer,
            final LinearLayout mainContainer,
            final LinearLayout reviewsContainer,
            final TextView languageText,
            final ProgressBar progressBar,
            final LinearLayout reviewsLayout,
            final RecyclerView similarList,
            final NestedScrollView scrollView,
            final TextView releaseText,
            final ReadMoreTextView synopsisText,
            final TextView reviewsLabel,
            final LinearLayout seasonLayout,
            final TextView studioText,
            final Toolbar toolbar,
            final LinearLayout trailersLayout,
            final RelativeLayout ratingContainer,
            final TextView synopsisLabel,
            final TextView titleText,
            final TextView writerText,
            final TextView yearText) {
        // Reserves two observable local-field slots in the superclass for the concrete binding's
        // registrations. Unlike the mapping constructors in this package, this one neither tags
        // the root nor schedules a pass.
        super(mBindingComponent, mRoot, 2);
        this.actionsLayout = actionsLayout;
        this.bottomLayout = bottomLayout;
        this.castFrame = castFrame;
        this.downloadFrame = downloadFrame;
        this.appBar = appBar;
        this.bannerView = bannerView;
        // bannerAd is written alongside bannerView, so both start as the same banner object.
        this.bannerAd = bannerView;
        this.heroImage = heroImage;
        this.castLayout = castLayout;
        this.headerFrame = headerFrame;
        this.ageText = ageText;
        this.ratingLayout = ratingLayout;
        this.contentLayout = contentLayout;
        this.episodesLayout = episodesLayout;
        this.favoriteIcon = favoriteIcon;
        this.extraContainer = extraContainer;
        this.posterImageView = posterImageView;
        this.posterFrame = posterFrame;
        this.footerLayout = footerLayout;
        this.backdropImageView = backdropImageView;
        this.shareIcon = shareIcon;
        this.infoLayout = infoLayout;
        this.countryText = countryText;
        this.trailerFrame = trailerFrame;
        this.watchFrame = watchFrame;
        this.directorText = directorText;
        this.genreContainer = genreContainer;
        this.durationText = durationText;
        this.genresText = genresText;
        this.seasonSpinner = seasonSpinner;
        this.loadingBar = loadingBar;
        this.ratingBar = ratingBar;
        this.castList = castList;
        this.episodesList = episodesList;
        this.infoContainer = infoContainer;
        this.mainContainer = mainContainer;
        this.reviewsContainer = reviewsContainer;
        this.languageText = languageText;
        this.progressBar = progressBar;
        this.reviewsLayout = reviewsLayout;
        this.similarList = similarList;
        this.scrollView = scrollView;
        this.releaseText = releaseText;
        this.synopsisText = synopsisText;
        this.reviewsLabel = reviewsLabel;
        this.seasonLayout = seasonLayout;
        this.studioText = studioText;
        this.toolbar = toolbar;
        this.trailersLayout = trailersLayout;
        this.ratingContainer = ratingContainer;
        this.synopsisLabel = synopsisLabel;
        this.titleText = titleText;
        this.writerText = writerText;
        this.yearText = yearText;
        // Aliases are filled last, from the same parameters, so each starts as the same view
        // object as its primary field. They are not final, so reassigning one later leaves the
        // primary field and the other aliases unchanged. seasonActionButton gets no value here and
        // stays null until something assigns it.
        this.rootLayout = contentLayout;
        this.favoriteButton = posterImageView;
        this.watchlistIcon = posterImageView;
        this.sortIcon = favoriteIcon;
        this.sortButton = episodesLayout;
        this.itemsRecycler = similarList;
        this.emptyItemsView = infoContainer;
        this.recyclerViewEpisodes = episodesList;
        this.playButton = footerLayout;
        this.popupAnchor = actionsLayout;
        this.resumeLayout = infoLayout;
        this.resumePlay = reviewsContainer;
        this.resumeProgressBar = loadingBar;
        this.resumeTitle = languageText;
        this.timeRemainingText = studioText;
        this.seasonsText = genresText;
    }

    /**
     * Abstract; this class holds no logic for binding the model.
     */
    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel2);
}
