/*
 * Binds the movie or show detail screen to a MovieDetailViewModel2, whose only bound value is the
 * bonusEnabled observable that shows or hides one LinearLayout. Construction maps the inflated
 * tree into 66 slots, hands most views to ShowDetailBinding, keeps slot 1 as visibilityLayout and
 * calls invalidateAll. setViewModel or a bonusEnabled change sets a dirty bit and requests a
 * rebind; executeBindings then snapshots the bits, re-registers the listener on the current
 * bonusEnabled field and applies the visibility. The dirtyFlags bits are 0x1 for a bonusEnabled
 * change, 0x2 for a new view model and 0x4 for a full invalidation.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

import viewmodel.MovieDetailViewModel2;

public final class MovieDetailBinding2 extends ShowDetailBinding {

    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 0 and 1 are not listed
     * here, and the constructor reads them as the root and visibilityLayout.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        viewIndexes.put(R.id.appbar, 2);
        viewIndexes.put(R.id.toolbar, 3);
        viewIndexes.put(R.id.backbutton, 4);
        viewIndexes.put(R.id.serie_name, 5);
        viewIndexes.put(R.id.serieCoordinator, 6);
        viewIndexes.put(R.id.image_movie_poster, 7);
        viewIndexes.put(R.id.scrollView, 8);
        viewIndexes.put(R.id.cardView, 9);
        viewIndexes.put(R.id.imagePosterSecondry, 10);
        viewIndexes.put(R.id.movie_premuim, 11);
        viewIndexes.put(R.id.footer_twitter, 12);
        viewIndexes.put(R.id.topResume, 13);
        viewIndexes.put(R.id.resumePlay, 14);
        viewIndexes.put(R.id.resumePlayTitle, 15);
        viewIndexes.put(R.id.timeRemaning, 16);
        viewIndexes.put(R.id.linear_resume_progress_bar, 17);
        viewIndexes.put(R.id.resume_progress_bar, 18);
        viewIndexes.put(R.id.serieTitle, 19);
        viewIndexes.put(R.id.userReview, 20);
        viewIndexes.put(R.id.view_movie_rating, 21);
        viewIndexes.put(R.id.rating_bar, 22);
        viewIndexes.put(R.id.mrelease, 23);
        viewIndexes.put(R.id.mgenres, 24);
        viewIndexes.put(R.id.maturity_rating, 25);
        viewIndexes.put(R.id.MovieCertification, 26);
        viewIndexes.put(R.id.viewMovieCertification, 27);
        viewIndexes.put(R.id.commentsizeLinear, 28);
        viewIndexes.put(R.id.commentsize, 29);
        viewIndexes.put(R.id.view_movie_views, 30);
        viewIndexes.put(R.id.mseason, 31);
        viewIndexes.put(R.id.ButtonPlayTrailer, 32);
        viewIndexes.put(R.id.serieOverview, 33);
        viewIndexes.put(R.id.maxNativeAds, 34);
        viewIndexes.put(R.id.fl_adplaceholder, 35);
        viewIndexes.put(R.id.cardView14, 36);
        viewIndexes.put(R.id.NavigationTabLayout, 37);
        viewIndexes.put(R.id.favoriteIcon, 38);
        viewIndexes.put(R.id.favoriteImage, 39);
        viewIndexes.put(R.id.report, 40);
        viewIndexes.put(R.id.reportImage, 41);
        viewIndexes.put(R.id.review, 42);
        viewIndexes.put(R.id.reviewImage, 43);
        viewIndexes.put(R.id.floating_comment_icon, 44);
        viewIndexes.put(R.id.shareIcon, 45);
        viewIndexes.put(R.id.cardView15, 46);
        viewIndexes.put(R.id.linear_upcoming, 47);
        viewIndexes.put(R.id.upcoming_pinned_image, 48);
        viewIndexes.put(R.id.recycler_view_cast_movie_detail, 49);
        viewIndexes.put(R.id.spinnerLayout, 50);
        viewIndexes.put(R.id.planets_spinner, 51);
        viewIndexes.put(R.id.recycler_view_episodes, 52);
        viewIndexes.put(R.id.linear_relateds, 53);
        viewIndexes.put(R.id.relateds_image, 54);
        viewIndexes.put(R.id.rv_mylike, 55);
        viewIndexes.put(R.id.related_not_found, 56);
        viewIndexes.put(R.id.progress_bar, 57);
        viewIndexes.put(R.id.wortiseBanner, 58);
        viewIndexes.put(R.id.maxAdView, 59);
        viewIndexes.put(R.id.ad_view_container, 60);
        viewIndexes.put(R.id.banner_container, 61);
        viewIndexes.put(R.id.unity_banner_view_container, 62);
        viewIndexes.put(R.id.VungleBannerContainerIron, 63);
        viewIndexes.put(R.id.appodealBannerView, 64);
        viewIndexes.put(R.id.bannerContainerIron, 65);
    }

    /**
     * Slot 1 of the mapped array; its visibility is the only view property this binding sets, in
     * executeBindings.
     */
    @NonNull
    public final LinearLayout visibilityLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and narrows it to 0x4.
     */
    public long dirtyFlags = -1;

    public MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 66 slots cover indexes 0 to 65, the highest id slot being 65 (bannerContainerIron); the
        // null include set means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, null, viewIndexes));
    }

    private MovieDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Each array element is cast to the type the superclass expects, so a view of a different
        // class at one of these ids fails here with a ClassCastException.
        super(bindingComponent,
                root,
                (LinearLayout) bindings[32], // id: ButtonPlayTrailer
                (LinearLayout) bindings[26], // id: MovieCertification
                (FrameLayout) bindings[63], // id: VungleBannerContainerIron
                (FrameLayout) bindings[60], // id: ad_view_container
                (AppBarLayout) bindings[2], // id: appbar
                (BannerView) bindings[64], // id: appodealBannerView
                (ImageView) bindings[4], // id: backbutton
                (LinearLayout) bindings[61], // id: banner_container
                (FrameLayout) bindings[65], // id: bannerContainerIron
                (TextView) bindings[29], // id: commentsize
                (RelativeLayout) bindings[28], // id: commentsizeLinear
                (ConstraintLayout) bindings[0], // root
                (LinearLayout) bindings[38], // id: favoriteIcon
                (GridItemImageView) bindings[39], // id: favoriteImage
                (FrameLayout) bindings[35], // id: fl_adplaceholder
                (LinearLayout) bindings[44], // id: floating_comment_icon
                (GridItemImageView) bindings[7], // id: image_movie_poster
                (ImageView) bindings[10], // id: imagePosterSecondry
                (LinearLayout) bindings[17], // id: linear_resume_progress_bar
                (TextView) bindings[25], // id: maturity_rating
                (FrameLayout) bindings[59], // id: maxAdView
                (FrameLayout) bindings[34], // id: maxNativeAds
                (TextView) bindings[24], // id: mgenres
                (LinearLayout) bindings[11], // id: movie_premuim
                (TextView) bindings[23], // id: mrelease
                (TextView) bindings[31], // id: mseason
                (SmartMaterialSpinner) bindings[51], // id: planets_spinner
                (ProgressBar) bindings[57], // id: progress_bar
                (AppCompatRatingBar) bindings[22], // id: rating_bar
                (RecyclerView) bindings[49], // id: recycler_view_cast_movie_detail
                (RecyclerView) bindings[52], // id: recycler_view_episodes
                (LinearLayout) bindings[56], // id: related_not_found
                (LinearLayout) bindings[40], // id: report
                (LinearLayout) bindings[14], // id: resumePlay
                (TextView) bindings[15], // id: resumePlayTitle
                (ProgressBar) bindings[18], // id: resume_progress_bar
                (LinearLayout) bindings[42], // id: review
                (RecyclerView) bindings[55], // id: rv_mylike
                (NestedScrollView) bindings[8], // id: scrollView
                (TextView) bindings[5], // id: serie_name
                (ReadMoreTextView) bindings[33], // id: serieOverview
                (TextView) bindings[19], // id: serieTitle
                (LinearLayout) bindings[45], // id: shareIcon
                (TextView) bindings[16], // id: timeRemaning
                (Toolbar) bindings[3], // id: toolbar
                (LinearLayout) bindings[13], // id: topResume
                (RelativeLayout) bindings[62], // id: unity_banner_view_container
                (TextView) bindings[20], // id: userReview
                (TextView) bindings[27], // id: viewMovieCertification
                (TextView) bindings[21], // id: view_movie_rating
                (TextView) bindings[30] // id: view_movie_views

        );
        // Clears the tags left on the views mapBindings read, then setRootTag links this binding
        // to the root view.
        this.contentLayout.setTag(null);
        this.visibilityLayout = (LinearLayout) bindings[1];
        this.visibilityLayout.setTag(null);
        this.setRootTag(root);
        // Sets dirtyFlags to 0x4 so the first executeBindings applies the visibility before any
        // view model is set, hiding visibilityLayout because a null bonusEnabled unboxes to false.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops other pending bits, but executeBindings treats any bit
     * inside 0x7 the same way, so a full invalidation always rebinds the visibility.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit, including the initial -1, counts as a pending rebind.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the variable id for viewModel, matching the notifyPropertyChanged(17) in
        // setViewModel; any other id is rejected with false, and a value of another type fails the
        // cast.
        if (17 == variableId) {
            setViewModel((MovieDetailViewModel2) variable);
        }

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MovieDetailViewModel2 Variable) {
        // The view model object itself gets no listener here; only its bonusEnabled field is
        // registered, and that happens in the next executeBindings.
        this.viewModel = Variable;
        synchronized(this) {
            // Bit 0x2 marks a new view model; the lock pairs with the snapshot in executeBindings
            // so a bit set during a bind pass is kept for the next one.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bonusEnabled observable registered in executeBindings; no other
        // local field is registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return this.onChangeViewModelBonusEnabled((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBonusEnabled(ObservableField ViewModelBonusEnabled, int fieldId) {
        // Field id 0 is the whole-object notification an ObservableField sends from set();
        // returning true makes the base class request a rebind, with bit 0x1 recording the cause.
        if (fieldId == 0) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are updated
        // sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibilityLayoutVisibility = View.VISIBLE;
        MovieDetailViewModel2 viewModel = this.viewModel;

        // Any of bits 0x1, 0x2 or 0x4 means bonusEnabled must be reread.
        if ((dirtyFlags & 0x7L) != 0) {
                ObservableField viewModelBonusEnabled = null;

                if (viewModel != null) {
                    // read viewModel.bonusEnabled
                    viewModelBonusEnabled = viewModel.bonusEnabled;
                }
                // Registering slot 0 again moves the listener to the current bonusEnabled field,
                // or drops it when the view model is null, so a replaced view model stops driving
                // this view.
                updateRegistration(0, viewModelBonusEnabled);
                // safeUnbox turns a null view model, null field or null value into false; for
                // example bonusEnabled true gives VISIBLE, while false or null gives GONE.
                boolean bonusEnabled = ViewDataBinding.safeUnbox(viewModelBonusEnabled != null ? (Boolean) viewModelBonusEnabled.get() : null);

                // Bits 0x10 and 0x8 record which branch was taken on the local copy only; the
                // field itself was already cleared above.
                if((dirtyFlags & 0x7L) != 0) {
                    if(bonusEnabled) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    visibilityLayoutVisibility = ((bonusEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Uses the same 0x7 test, so the visibility is set on every pass that reread bonusEnabled.
        if ((dirtyFlags & 0x7L) != 0) {
            this.visibilityLayout.setVisibility(visibilityLayoutVisibility);
        }
    }
}
