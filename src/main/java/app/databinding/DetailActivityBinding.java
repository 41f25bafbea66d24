/*
 * Abstract data-binding base for a title detail screen. It stores one final reference per view of
 * its layout, each handed in through a single positional constructor, plus a nullable view model
 * slot. After wiring the primary fields, the constructor copies fourteen of those same view
 * objects into mutable alias fields under other names, so several names reach one view. Concrete
 * subclasses must supply setViewModel. This class only holds the references and asks its
 * superclass for one observable slot.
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
import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.util.GridItemImageView;
import viewmodel.MovieDetailViewModel2;

/**
 * Fields are declared in a different order from the constructor parameters. Only the constructor's
 * assignments tie a parameter to a field.
 */
public abstract class DetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout actorLayout;
    @NonNull
    public final BannerView adBanner;
    @NonNull
    public final TextView certText;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final GridItemImageView backdropImage;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final RelativeLayout detailsLayout;
    @NonNull
    public final LinearLayout genreLayout;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout castLayout;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final FrameLayout topFrame;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final TextView ratingLabel;
    @NonNull
    public final TextView runtimeText;
    @NonNull
    public final FrameLayout playerFrame;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final GridItemImageView posterImage;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final LinearLayout sectionLayout;
    @NonNull
    public final TextView yearText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout seasonLayout;
    @NonNull
    public final GridItemImageView studioImage;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final RecyclerView episodeList;
    @NonNull
    public final LinearLayout episodeLayout;
    @NonNull
    public final TextView networkText;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final RelativeLayout headerPanel;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final FrameLayout downloadFrame;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ProgressBar syncBar;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final ReadMoreTextView synopsisText;
    @NonNull
    public final GridItemImageView actorImage;
    /**
     * The constructor does not set this field, so it starts null. Anything that reads it must
     * allow for that.
     */
    @Nullable
    public MovieDetailViewModel2 viewModel;
    @NonNull
    public final FrameLayout shareFrame;
    @NonNull
    public final LinearLayout optionLayout;

    // The same views under the names the movie details screen and its listeners use (layout ids in brackets).
    /** mainLayout (root). */
    public ConstraintLayout rootLayout;
    /** backdropImage (favoriteImage). */
    public GridItemImageView favoriteIcon;
    /** backdropImage (favoriteImage). */
    public GridItemImageView favoriteButton;
    /** footerLayout (PlayButtonIcon). */
    public LinearLayout actionButton;
    /** titleText (commentsize). */
    public TextView commentsCount;
    /** detailsLayout (commentsizeLinear). */
    public RelativeLayout commentsLayout;
    /** countText (text_movie_title). */
    public TextView toolbarTitle;
    /** sectionLayout (shareIcon). */
    public LinearLayout shareButton;
    /** optionLayout (resumePlay). */
    public LinearLayout resumeLayout;
    /** yearText (epResumeTitle). */
    public TextView resumeTitleText;
    /** networkText (timeRemaning). */
    public TextView timeRemainingText;
    /** loadingBar (resume_progress_bar). */
    public ProgressBar resumeProgressBar;
    /** infoLayout (resumeLinear). */
    public LinearLayout resumeContainer;
    /** episodeList (rv_mylike). */
    public RecyclerView articlesRecyclerView;

    /**
     * Every argument is positional, and many share a type, such as LinearLayout or TextView.
     * Swapping two same-typed arguments still compiles, but it wires the wrong view into a field
     * and into any alias copied from it.
     */
    public DetailActivityBinding(Object bindingComponent, View view, LinearLayout headerLayout,
                                    LinearLayout contentLayout, LinearLayout footerLayout, FrameLayout topFrame,
                                    FrameLayout bottomFrame, AppBarLayout appBar, BannerView adBanner,
                                    ImageView backButton, LinearLayout genreLayout, FrameLayout playerFrame,
                                    FrameLayout castFrame, TextView titleText, RelativeLayout detailsLayout,
                                    ConstraintLayout mainLayout, LinearLayout seasonLayout, GridItemImageView posterImage,
                                    TextView yearText, LinearLayout episodeLayout, GridItemImageView backdropImage,
                                    FrameLayout trailerFrame, LinearLayout actorLayout, GridItemImageView actorImage,
                                    GridItemImageView studioImage, NestedScrollView scrollView, TextView durationText,
                                    FrameLayout downloadFrame, FrameLayout shareFrame, TextView ratingLabel,
                                    LinearLayout reviewLayout, ProgressBar progressBar, AppCompatRatingBar ratingBar,
                                    RecyclerView similarList, LinearLayout tagLayout, LinearLayout commentLayout,
                                    LinearLayout infoLayout, LinearLayout optionLayout, ProgressBar loadingBar,
                                    ProgressBar syncBar, LinearLayout castLayout, RecyclerView episodeList,
                                    TextView genreText, LinearLayout sectionLayout, TextView runtimeText,
                                    TextView countText, ReadMoreTextView synopsisText, TextView networkText,
                                    Toolbar toolbar, RelativeLayout headerPanel, TextView certText,
                                    TextView languageText, TextView subtitleText) {
        // The third argument is the number of local observable slots the superclass sets up for
        // updateRegistration; this base reserves one.
        super(bindingComponent, view, 1);
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.appBar = appBar;
        this.adBanner = adBanner;
        this.backButton = backButton;
        this.genreLayout = genreLayout;
        this.playerFrame = playerFrame;
        this.castFrame = castFrame;
        this.titleText = titleText;
        this.detailsLayout = detailsLayout;
        this.mainLayout = mainLayout;
        this.seasonLayout = seasonLayout;
        this.posterImage = posterImage;
        this.yearText = yearText;
        this.episodeLayout = episodeLayout;
        this.backdropImage = backdropImage;
        this.trailerFrame = trailerFrame;
        this.actorLayout = actorLayout;
        this.actorImage = actorImage;
        this.studioImage = studioImage;
        this.scrollView = scrollView;
        this.durationText = durationText;
        this.downloadFrame = downloadFrame;
        this.shareFrame = shareFrame;
        this.ratingLabel = ratingLabel;
        this.reviewLayout = reviewLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.similarList = similarList;
        this.tagLayout = tagLayout;
        this.commentLayout = commentLayout;
        this.infoLayout = infoLayout;
        this.optionLayout = optionLayout;
        this.loadingBar = loadingBar;
        this.syncBar = syncBar;
        this.castLayout = castLayout;
        this.episodeList = episodeList;
        this.genreText = genreText;
        this.sectionLayout = sectionLayout;
        this.runtimeText = runtimeText;
        this.countText = countText;
        this.synopsisText = synopsisText;
        this.networkText = networkText;
        this.toolbar = toolbar;
        this.headerPanel = headerPanel;
        this.certText = certText;
        this.languageText = languageText;
        this.subtitleText = subtitleText;
        // The alias fields are plain, non-final copies of references taken from the parameters.
        // Reassigning an alias later does not change the final field it came from, nor the
        // reverse, so code that replaces a view must update both names.
        this.rootLayout = mainLayout;
        // favoriteIcon and favoriteButton both copy backdropImage. An image or click listener set
        // through either name therefore lands on the same view as backdropImage.
        this.favoriteIcon = backdropImage;
        this.favoriteButton = backdropImage;
        this.actionButton = footerLayout;
        // commentsCount takes titleText, not a separate view. Text set through commentsCount
        // replaces whatever titleText shows, because both names hold one TextView.
        this.commentsCount = titleText;
        this.commentsLayout = detailsLayout;
        // toolbarTitle reuses countText, so the two names share one TextView.
        this.toolbarTitle = countText;
        this.shareButton = sectionLayout;
        // The resume aliases (resumeLayout, resumeTitleText, timeRemainingText, resumeProgressBar,
        // resumeContainer) all point at views that also have primary fields here. Showing or
        // hiding one through either name affects the same view.
        this.resumeLayout = optionLayout;
        this.resumeTitleText = yearText;
        this.timeRemainingText = networkText;
        this.resumeProgressBar = loadingBar;
        this.resumeContainer = infoLayout;
        // articlesRecyclerView is episodeList itself, so attaching an adapter through one name
        // replaces the adapter seen through the other.
        this.articlesRecyclerView = episodeList;
    }

    /**
     * This is the only abstract method here. Each concrete subclass decides how a new model is
     * stored and when the views update.
     */
    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);
}
