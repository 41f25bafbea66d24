/*
 * Holds typed references to the views of a title detail screen: app bar and toolbar, poster and
 * backdrop images, text rows for year, genre, country and similar facts, a season spinner, lists
 * for cast, similar titles and reviews, ad containers and many layout sections. The constructor
 * stores fifty-one views by position in final fields. It then points a second set of non-final
 * fields at some of the same view objects, so code written against those other names reaches the
 * same widgets. The nullable view model is set through an abstract setter.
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

public abstract class ShowDetailBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout actionContainer;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A banner ad view of the ad SDK's own type. By contrast, trailerFrame and playFrame are plain
     * frames that are aliased as ad containers.
     */
    @NonNull
    public final BannerView adBanner;
    @NonNull
    public final ImageView backdropImage;
    @NonNull
    public final TextView budgetText;
    @NonNull
    public final FrameLayout castFrame;
    @NonNull
    public final RecyclerView castList;
    /**
     * Also held as resumeProgressBar; both fields refer to one ProgressBar, so state set through
     * either name shows on the same view.
     */
    @NonNull
    public final ProgressBar castLoadingBar;
    @NonNull
    public final TextView certificateText;
    @NonNull
    public final LinearLayout commentsContainer;
    /**
     * The screen's root constraint layout, also held as rootLayout.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final FrameLayout downloadFrame;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final LinearLayout episodesContainer;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final LinearLayout footerContainer;
    @NonNull
    public final TextView genreText;
    @NonNull
    public final LinearLayout genresContainer;
    @NonNull
    public final LinearLayout headerContainer;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout infoLayout;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final ReadMoreTextView overviewText;
    @NonNull
    public final FrameLayout playFrame;
    @NonNull
    public final AppCompatRatingBar ratingBar;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final LinearLayout relatedContainer;
    @NonNull
    public final TextView releaseText;
    @NonNull
    public final LinearLayout reviewContainer;
    @NonNull
    public final RecyclerView reviewList;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final LinearLayout reviewsContainer;
    @NonNull
    public final TextView revenueText;
    /**
     * Also held as commentsSize, so text written through either name replaces what the other
     * shows.
     */
    @NonNull
    public final TextView runtimeText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SmartMaterialSpinner seasonSpinner;
    /**
     * Also held as commentsLayout; visibility changed through either name hides or shows the same
     * view.
     */
    @NonNull
    public final LinearLayout seasonsContainer;
    @NonNull
    public final LinearLayout shareContainer;
    /**
     * Also held as episodesRecyclerView; an adapter set through either name serves the same list.
     */
    @NonNull
    public final RecyclerView similarList;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final GridItemImageView thumbImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final FrameLayout posterFrame;
    @NonNull
    public final GridItemImageView posterImage;
    /**
     * Assigned from a parameter that is also named toolbar, so the constructor must write
     * this.toolbar to reach the field.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final FrameLayout trailerFrame;
    @NonNull
    public final LinearLayout trailersContainer;
    @NonNull
    public final FrameLayout watchFrame;
    @NonNull
    public final TextView yearText;

    // The same views under the names the anime details screen uses (layout ids in brackets).
    /** castLoadingBar (resume_progress_bar). */
    public ProgressBar resumeProgressBar;
    /** certificateText (timeRemaning). */
    public TextView timeRemaining;
    /** shareContainer (linear_resume_progress_bar). */
    public LinearLayout resumeLayout;
    /** loadingBar (progress_bar). */
    public ProgressBar progressBar;
    /** scrollView (scrollView). */
    public NestedScrollView itemDetailContainer;
    /** similarList (recycler_view_episodes). */
    public RecyclerView episodesRecyclerView;
    /** castList (recycler_view_cast_movie_detail). */
    public RecyclerView castRecyclerView;
    /** seasonsContainer (floating_comment_icon). */
    public LinearLayout commentsLayout;
    /** runtimeText (serie_name, shown by nothing else): the comment count, apart from the title. */
    public TextView commentsSize;
    /** infoLayout (commentsizeLinear). */
    public RelativeLayout commentsCard;
    /** trailerFrame (ad_view_container). */
    public FrameLayout adViewContainer;
    /** backdropImage (backbutton). */
    public ImageView backButton;
    /**
     * Starts as null because the constructor does not assign it; read it with a null check.
     */
    @Nullable
    public MovieDetailViewModel2 viewModel;
    /** contentLayout, under the name the screen's listeners use. */
    public ConstraintLayout rootLayout;
    /** trailersContainer, under the name the screen's listeners use. */
    public LinearLayout resumePlay;
    /** releaseText, under the name the screen's listeners use. */
    public TextView resumeTitle;
    /** playFrame, under the name the screen's listeners use. */
    public FrameLayout nativeAdContainer;
    /** reviewList, under the name the screen's listeners use. */
    public RecyclerView relatedRecycler;
    /** commentsContainer, under the name the screen's listeners use. */
    public LinearLayout emptyRelated;

    /**
     * Arguments are matched by position and many share a type, so order alone ties each view to
     * its field. For example, the fifth LinearLayout argument, linearLayout5, becomes
     * seasonsContainer and, through the alias below, commentsLayout. Swapping two arguments of one
     * type still compiles but wires the wrong views.
     */
    public ShowDetailBinding(Object component, View view, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, FrameLayout frameLayout2, AppBarLayout appBarLayout, BannerView bannerView, ImageView imageView, LinearLayout linearLayout3, FrameLayout frameLayout3, TextView textView, RelativeLayout relativeLayout, ConstraintLayout constraintLayout, LinearLayout linearLayout4, GridItemImageView gridItemImageView, FrameLayout frameLayout4, LinearLayout linearLayout5, GridItemImageView gridItemImageView2, ImageView imageView2, LinearLayout linearLayout6, TextView textView2, FrameLayout frameLayout5, FrameLayout frameLayout6, TextView textView3, LinearLayout linearLayout7, TextView textView4, TextView textView5, SmartMaterialSpinner smartMaterialSpinner, ProgressBar progressBar, AppCompatRatingBar appCompatRatingBar, RecyclerView recyclerView, RecyclerView recyclerView2, LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10, TextView textView6, ProgressBar progressBar2, LinearLayout linearLayout11, RecyclerView recyclerView3, NestedScrollView nestedScrollView, TextView textView7, ReadMoreTextView readMoreTextView, TextView textView8, LinearLayout linearLayout12, TextView textView9, Toolbar toolbar, LinearLayout linearLayout13, RelativeLayout relativeLayout2, TextView textView10, TextView textView11, TextView textView12, TextView textView13) {
        // Reserves one slot for an observed local field.
        super(component, view, 1);
        this.headerContainer = linearLayout;
        this.actionContainer = linearLayout2;
        this.posterFrame = frameLayout;
        this.trailerFrame = frameLayout2;
        this.appBar = appBarLayout;
        this.adBanner = bannerView;
        this.backdropImage = imageView;
        this.genresContainer = linearLayout3;
        this.castFrame = frameLayout3;
        this.titleText = textView;
        this.infoLayout = relativeLayout;
        this.contentLayout = constraintLayout;
        this.ratingContainer = linearLayout4;
        // The first GridItemImageView argument is the poster; the second, gridItemImageView2,
        // becomes thumbImage.
        this.posterImage = gridItemImageView;
        this.playFrame = frameLayout4;
        this.seasonsContainer = linearLayout5;
        this.thumbImage = gridItemImageView2;
        this.favoriteIcon = imageView2;
        this.shareContainer = linearLayout6;
        this.yearText = textView2;
        this.downloadFrame = frameLayout5;
        this.watchFrame = frameLayout6;
        this.durationText = textView3;
        this.reviewsContainer = linearLayout7;
        this.genreText = textView4;
        this.countryText = textView5;
        this.seasonSpinner = smartMaterialSpinner;
        this.loadingBar = progressBar;
        this.ratingBar = appCompatRatingBar;
        this.castList = recyclerView;
        this.similarList = recyclerView2;
        this.commentsContainer = linearLayout8;
        this.episodesContainer = linearLayout9;
        this.trailersContainer = linearLayout10;
        this.releaseText = textView6;
        this.castLoadingBar = progressBar2;
        this.reviewContainer = linearLayout11;
        this.reviewList = recyclerView3;
        this.scrollView = nestedScrollView;
        this.runtimeText = textView7;
        this.overviewText = readMoreTextView;
        this.reviewText = textView8;
        this.relatedContainer = linearLayout12;
        this.certificateText = textView9;
        this.toolbar = toolbar;
        this.footerContainer = linearLayout13;
        this.headerLayout = relativeLayout2;
        this.statusText = textView10;
        this.budgetText = textView11;
        this.revenueText = textView12;
        this.languageText = textView13;
        // Each alias copies a final field that was already assigned above, so these lines must
        // stay after the field assignments; placed earlier they would copy null. The right-hand
        // names resolve to fields because no parameter shares them.
        this.resumeProgressBar = castLoadingBar;
        this.timeRemaining = certificateText;
        this.resumeLayout = shareContainer;
        // this.progressBar is the alias field. The bare name progressBar here means the parameter,
        // which is the same view that was stored in loadingBar.
        this.progressBar = loadingBar;
        this.itemDetailContainer = scrollView;
        this.episodesRecyclerView = similarList;
        this.castRecyclerView = castList;
        this.commentsLayout = seasonsContainer;
        this.commentsSize = runtimeText;
        this.commentsCard = infoLayout;
        // trailerFrame doubles as adViewContainer, so content added through one name appears in
        // the other.
        this.adViewContainer = trailerFrame;
        this.backButton = backdropImage;
        // These six aliases follow the same rule and must also stay below the field assignments.
        this.rootLayout = contentLayout;
        this.resumePlay = trailersContainer;
        this.resumeTitle = releaseText;
        // Both names point at the same FrameLayout, so adding an ad view through nativeAdContainer
        // fills playFrame.
        this.nativeAdContainer = playFrame;
        this.relatedRecycler = reviewList;
        this.emptyRelated = commentsContainer;
    }

    /**
     * Abstract and accepts null, matching the nullable viewModel field; a subclass supplies the
     * body.
     */
    public abstract void setViewModel(@Nullable MovieDetailViewModel2 viewModel);
}
