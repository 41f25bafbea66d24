/*
 * Binds a movie detail screen whose only data-driven behavior is showing containerLayout while the
 * view model reports the app bar collapsed and hiding it otherwise. The public constructor maps
 * the layout into a 69-slot array through viewIndexMap and hands the views to the parent binding;
 * setViewModel, or setVariable with id 17, stores the model, and executeBindings reads the model's
 * isAppBarCollapsed field, keeps a listener on it and sets the visibility. dirtyFlags is the state
 * these methods share, and every read or write of it holds the binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.R;
import com.obdaza.util.GridItemImageView;
import com.wortise.ads.banner.BannerAd;

import viewmodel.MovieDetailViewModel2;

public final class MovieDetailBinding3 extends DetailActivityBinding {
   @Nullable
   public static final SparseIntArray viewIndexMap = new SparseIntArray();
   /**
    * Bit 1 marks a change inside the observed isAppBarCollapsed field, bit 2 a new view model and
    * bit 4 a full rebind; executeBindings acts when any of the three, mask 7, is set.
    */
   public long dirtyFlags;
   @NonNull
   public final LinearLayout containerLayout;

   static {
      viewIndexMap.put(R.id.appbar, 2);
      viewIndexMap.put(R.id.toolbar, 3);
      viewIndexMap.put(R.id.MoreOptionsLinear, 4);
      viewIndexMap.put(R.id.backbutton, 5);
      viewIndexMap.put(R.id.serie_name, 6);
      viewIndexMap.put(R.id.myCoordinatorLayout, 7);
      viewIndexMap.put(R.id.image_movie_poster, 8);
      viewIndexMap.put(R.id.item_detail_container, 9);
      viewIndexMap.put(R.id.cardView, 10);
      viewIndexMap.put(R.id.imagePosterSecondry, 11);
      viewIndexMap.put(R.id.movie_premuim, 12);
      viewIndexMap.put(R.id.footer_twitter, 13);
      viewIndexMap.put(R.id.resumeProgressCheck, 14);
      viewIndexMap.put(R.id.resumeLinear, 15);
      viewIndexMap.put(R.id.epResumeTitle, 16);
      viewIndexMap.put(R.id.timeRemaning, 17);
      viewIndexMap.put(R.id.resumePlayProgress, 18);
      viewIndexMap.put(R.id.resume_progress_bar, 19);
      viewIndexMap.put(R.id.text_movie_title, 20);
      viewIndexMap.put(R.id.userReview, 21);
      viewIndexMap.put(R.id.rating_bar, 22);
      viewIndexMap.put(R.id.textMovieRelease, 23);
      viewIndexMap.put(R.id.mgenres, 24);
      viewIndexMap.put(R.id.maturity_rating, 25);
      viewIndexMap.put(R.id.MovieCertification, 26);
      viewIndexMap.put(R.id.viewMovieCertification, 27);
      viewIndexMap.put(R.id.commentsizeLinear, 28);
      viewIndexMap.put(R.id.commentsize, 29);
      viewIndexMap.put(R.id.view_movie_views, 30);
      viewIndexMap.put(R.id.PlayButtonIcon, 31);
      viewIndexMap.put(R.id.downloadMovie, 32);
      viewIndexMap.put(R.id.downloadMovieImage, 33);
      viewIndexMap.put(R.id.resumePlay, 34);
      viewIndexMap.put(R.id.text_overview_label, 35);
      viewIndexMap.put(R.id.maxNativeAds, 36);
      viewIndexMap.put(R.id.fl_adplaceholder, 37);
      viewIndexMap.put(R.id.cardView14, 38);
      viewIndexMap.put(R.id.NavigationTabLayout, 39);
      viewIndexMap.put(R.id.ButtonPlayTrailer, 40);
      viewIndexMap.put(R.id.favorite2Image, 41);
      viewIndexMap.put(R.id.favoriteIcon, 42);
      viewIndexMap.put(R.id.favoriteImage, 43);
      viewIndexMap.put(R.id.report, 44);
      viewIndexMap.put(R.id.reportImage, 45);
      viewIndexMap.put(R.id.review, 46);
      viewIndexMap.put(R.id.reviewImage, 47);
      viewIndexMap.put(R.id.floating_comment_icon, 48);
      viewIndexMap.put(R.id.shareIcon, 49);
      viewIndexMap.put(R.id.cardView15, 50);
      viewIndexMap.put(R.id.linear_cast, 51);
      viewIndexMap.put(R.id.cast_image, 52);
      viewIndexMap.put(R.id.recycler_view_cast_movie_detail, 53);
      viewIndexMap.put(R.id.linear_relateds, 54);
      viewIndexMap.put(R.id.relateds_image, 55);
      viewIndexMap.put(R.id.rv_mylike, 56);
      viewIndexMap.put(R.id.related_not_found, 57);
      viewIndexMap.put(R.id.progress_bar, 58);
      viewIndexMap.put(R.id.wortiseBanner, 59);
      viewIndexMap.put(R.id.maxAdView, 60);
      viewIndexMap.put(R.id.ad_view_container, 61);
      viewIndexMap.put(R.id.adcolony_ad_container, 62);
      viewIndexMap.put(R.id.VungleBannerContainerIron, 63);
      viewIndexMap.put(R.id.bannerContainerIron, 64);
      viewIndexMap.put(R.id.banner_container, 65);
      viewIndexMap.put(R.id.unity_banner_view_container, 66);
      viewIndexMap.put(R.id.appodealBannerView, 67);
      viewIndexMap.put(R.id.bottom_sheet, 68);
   }

   public MovieDetailBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
      // The 69 is the highest slot in viewIndexMap, 68, plus one, so every mapped view has a place
      // in the array.
      this(bindingComponent, view, mapBindings(bindingComponent, view, 69, null, viewIndexMap));
   }

   private MovieDetailBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
      // Each slot must match the viewIndexMap entry for its view's id, and the parent receives the
      // views in its own parameter order, not slot order: for example, the trailer button from
      // slot 40 comes first and the app bar from slot 2 sixth.
      super(bindingComponent, view, (LinearLayout) bindings[40], (LinearLayout) bindings[26],
            (LinearLayout) bindings[31], (FrameLayout) bindings[63], (FrameLayout) bindings[61],
            (AppBarLayout) bindings[2], (BannerView) bindings[67], (ImageView) bindings[5],
            (LinearLayout) bindings[65], (FrameLayout) bindings[64], (FrameLayout) bindings[68],
            (TextView) bindings[29], (RelativeLayout) bindings[28], (ConstraintLayout) bindings[0],
            (LinearLayout) bindings[32], (GridItemImageView) bindings[33], (TextView) bindings[16],
            (LinearLayout) bindings[42], (GridItemImageView) bindings[43],
            (FrameLayout) bindings[37], (LinearLayout) bindings[48], (GridItemImageView) bindings[8],
            (GridItemImageView) bindings[11], (NestedScrollView) bindings[9],
            (TextView) bindings[25], (FrameLayout) bindings[60], (FrameLayout) bindings[36],
            (TextView) bindings[24], (LinearLayout) bindings[12], (ProgressBar) bindings[58],
            (AppCompatRatingBar) bindings[22], (RecyclerView) bindings[53],
            (LinearLayout) bindings[57], (LinearLayout) bindings[44], (LinearLayout) bindings[15],
            (LinearLayout) bindings[34], (ProgressBar) bindings[19], (ProgressBar) bindings[14],
            (LinearLayout) bindings[46], (RecyclerView) bindings[56], (TextView) bindings[6],
            (LinearLayout) bindings[49], (TextView) bindings[23], (TextView) bindings[20],
            (ReadMoreTextView) bindings[35], (TextView) bindings[17], (Toolbar) bindings[3],
            (RelativeLayout) bindings[66], (TextView) bindings[21], (TextView) bindings[27],
            (TextView) bindings[30]);
      LinearLayout buttonPlayTrailer = (LinearLayout)bindings[40];
      LinearLayout movieActorListLayout = (LinearLayout)bindings[4];
      LinearLayout maturityRatingLayout = (LinearLayout)bindings[26];
      LinearLayout navigationTabLayout = (LinearLayout)bindings[39];
      LinearLayout playLinearLayout = (LinearLayout)bindings[31];
      FrameLayout bannerVungeContainerFrame = (FrameLayout)bindings[63];
      FrameLayout adViewContainer = (FrameLayout)bindings[61];
      RelativeLayout adcolonyAdViewContainer = (RelativeLayout)bindings[62];
      AppBarLayout appbar = (AppBarLayout)bindings[2];
      BannerView appodealBannerView = (BannerView)bindings[67];
      ImageView backButton = (ImageView)bindings[5];
      LinearLayout bannerLayout = (LinearLayout)bindings[65];
      FrameLayout bannerContainerIron = (FrameLayout)bindings[64];
      FrameLayout bottomSheet = (FrameLayout)bindings[68];
      CardView cardView = (CardView)bindings[10];
      CardView cardView14 = (CardView)bindings[38];
      CardView cardView15 = (CardView)bindings[50];
      ImageView castImage = (ImageView)bindings[52];
      TextView commentSize = (TextView)bindings[29];
      RelativeLayout commentsizeLinear = (RelativeLayout)bindings[28];
      ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
      LinearLayout downloadMovie = (LinearLayout)bindings[32];
      GridItemImageView downloadMovieImage = (GridItemImageView)bindings[33];
      TextView epResumeTitle = (TextView)bindings[16];
      GridItemImageView favorite2Image = (GridItemImageView)bindings[41];
      LinearLayout favoriteIcon = (LinearLayout)bindings[42];
      GridItemImageView favoriteImage = (GridItemImageView)bindings[43];
      FrameLayout flAdplaceholder = (FrameLayout)bindings[37];
      LinearLayout floatingCommentIcon = (LinearLayout)bindings[48];
      LinearLayout footerTwitter = (LinearLayout)bindings[13];
      GridItemImageView imageMoviePoster = (GridItemImageView)bindings[8];
      GridItemImageView imagePosterSecondry = (GridItemImageView)bindings[11];
      NestedScrollView itemDetailContainer = (NestedScrollView)bindings[9];
      LinearLayout linearCast = (LinearLayout)bindings[51];
      LinearLayout linearRelateds = (LinearLayout)bindings[54];
      TextView maturityRating = (TextView)bindings[25];
      FrameLayout maxAdView = (FrameLayout)bindings[60];
      FrameLayout maxNativeAds = (FrameLayout)bindings[36];
      TextView mgenres = (TextView)bindings[24];
      LinearLayout moviePremuim = (LinearLayout)bindings[12];
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout)bindings[7];
      ProgressBar progressBar = (ProgressBar)bindings[58];
      AppCompatRatingBar ratingBar = (AppCompatRatingBar)bindings[22];
      RecyclerView recyclerViewCastMovieDetail = (RecyclerView)bindings[53];
      LinearLayout relatedNotFound = (LinearLayout)bindings[57];
      ImageView relatedsImage = (ImageView)bindings[55];
      LinearLayout report = (LinearLayout)bindings[44];
      GridItemImageView reportImage = (GridItemImageView)bindings[45];
      LinearLayout resumeLinear = (LinearLayout)bindings[15];
      LinearLayout resumePlay = (LinearLayout)bindings[34];
      LinearLayout resumePlayProgress = (LinearLayout)bindings[18];
      ProgressBar resumeProgressBar = (ProgressBar)bindings[19];
      ProgressBar resumeProgressCheck = (ProgressBar)bindings[14];
      LinearLayout review = (LinearLayout)bindings[46];
      GridItemImageView reviewImage = (GridItemImageView)bindings[47];
      RecyclerView rvMylike = (RecyclerView)bindings[56];
      TextView serieName = (TextView)bindings[6];
      LinearLayout shareIcon = (LinearLayout)bindings[49];
      TextView textMovieRelease = (TextView)bindings[23];
      TextView textMovieTitle = (TextView)bindings[20];
      ReadMoreTextView textOverviewLabel = (ReadMoreTextView)bindings[35];
      TextView timeRemaning = (TextView)bindings[17];
      Toolbar toolbar = (Toolbar)bindings[3];
      RelativeLayout unityBannerViewContainer = (RelativeLayout)bindings[66];
      TextView userReview = (TextView)bindings[21];
      TextView viewMovieCertification = (TextView)bindings[27];
      TextView viewMovieViews = (TextView)bindings[30];
      BannerAd wortiseBanner = (BannerAd)bindings[59];
      // Starting with all bits set is replaced a few lines later by invalidateAll, which leaves
      // only bit 4.
      this.dirtyFlags = -1L;
      // Tags on the parent's mainLayout and on the container are cleared once the views have been
      // captured from the mapping.
      this.mainLayout.setTag((Object)null);
      // Slot 1 has no entry in viewIndexMap; the container read from it is the one view this class
      // keeps in a field of its own.
      this.containerLayout = (LinearLayout)bindings[1];
      this.containerLayout.setTag((Object)null);
      // setRootTag links the root view to this binding; invalidateAll then queues the first pass,
      // so the container's visibility is set even before a view model arrives, in which case it
      // ends up GONE.
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Reached through onFieldChange when the registered isAppBarCollapsed field reports a change;
    * fieldId 0 stands for a change to the whole field, which sets bit 1 and returns true so a
    * rebind is requested. Any other field id is ignored.
    */
   private boolean onChangeViewModelIsAppBarCollapsed(ObservableField<Boolean> ViewModelIsAppBarCollapsed, int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      } else {
         return false;
      }
   }

   @Override
   public final void setViewModel(@Nullable MovieDetailViewModel2 ViewModel) {
      this.viewModel = ViewModel;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(17);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Copying and zeroing the flags under the lock lets changes that arrive during the pass mark
      // a fresh rebind instead of being lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      MovieDetailViewModel2 viewModel = this.viewModel;
      // Holds View.GONE (8) or View.VISIBLE (0); it keeps its initial 0 only when the mask-7 block
      // is skipped, and then it is not used.
      int viewModelIsAppBarCollapsedContainerLayoutViewVISIBLEViewGONE = 0;
      if ((dirtyFlags & 7L) != 0L) {
         ObservableField<Boolean> viewModelIsAppBarCollapsed = null;
         if (viewModel != null) {
            viewModelIsAppBarCollapsed = viewModel.isAppBarCollapsed;
         }

         // Registering slot 0 on each pass moves the listener to the current model's field, or
         // drops it when the model or field is null; this routes later changes to onFieldChange
         // with localFieldId 0.
         this.updateRegistration(0, viewModelIsAppBarCollapsed);
         // safeUnbox turns a null model, field or value into false, so any missing piece counts as
         // not collapsed.
         boolean isAppBarCollapsed = ViewDataBinding.safeUnbox(viewModelIsAppBarCollapsed != null ? viewModelIsAppBarCollapsed.get() : null);
         if ((dirtyFlags & 7L) != 0L) {
            // Bits 8 and 16 record which branch was taken only in the local copy; the stored flags
            // stay zero, so hasPendingBindings is unaffected.
            dirtyFlags |= isAppBarCollapsed ? 16L : 8L;
         }

         // Example: collapsed true gives 0, View.VISIBLE; false or null gives 8, View.GONE.
         viewModelIsAppBarCollapsedContainerLayoutViewVISIBLEViewGONE = isAppBarCollapsed ? 0 : 8;
      }

      // Same mask as above, so the visibility is written exactly when it was computed.
      if ((dirtyFlags & 7L) != 0L) {
         this.containerLayout.setVisibility(viewModelIsAppBarCollapsedContainerLayoutViewVISIBLEViewGONE);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // True while any bit is set, including before the first executeBindings, because the
      // constructor leaves bit 4.
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Bit 4 alone passes the mask-7 test; assigning it also drops bits 1 and 2, which that
         // same test already covers.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variableValue) {
      // Only id 17 is accepted; any other id leaves the binding unchanged and returns false. The
      // cast throws ClassCastException if the value is not a MovieDetailViewModel2.
      boolean set = true;
      if (17 == variableId) {
         this.setViewModel((MovieDetailViewModel2)variableValue);
      } else {
         set = false;
      }

      return set;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local field 0 is the only one registered, by updateRegistration in executeBindings; any
      // other id returns false, so no rebind follows.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsAppBarCollapsed((ObservableField<Boolean>)object, fieldId);
      default:
         return false;
      }
   }
}
