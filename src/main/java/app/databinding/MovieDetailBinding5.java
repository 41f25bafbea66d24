/*
 * Binds a detail screen with posters, ratings, cast, episodes and ad containers. The constructor
 * maps 71 view slots, passes most of them to the superclass, keeps mainLayout and
 * seasonActionButton itself, and schedules a full rebind. Setting the view model through
 * setVariable or setViewModel marks a dirty bit and requests a rebind. executeBindings then reads
 * the view model's visible field, registers a listener on it, and shows or hides mainLayout. Later
 * changes to that field come back through onFieldChange, set another dirty bit and trigger the
 * same pass; all dirty-bit reads and writes happen under the instance lock.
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
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.google.android.material.appbar.AppBarLayout;
import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

import viewmodel.MovieDetailViewModel2;

public final class MovieDetailBinding5 extends MovieDetailBinding4 {

    // View ids mapped to their binding indexes
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Indexes start at 2 because slot 0 holds the root and slot 1 holds mainLayout, which has
        // no entry in this map.
        viewIdMap.put(R.id.appbar, 2);
        viewIdMap.put(R.id.toolbar, 3);
        viewIdMap.put(R.id.MoreOptionsLinear, 4);
        viewIdMap.put(R.id.backbutton, 5);
        viewIdMap.put(R.id.serie_name, 6);
        viewIdMap.put(R.id.serieCoordinator, 7);
        viewIdMap.put(R.id.image_movie_poster, 8);
        viewIdMap.put(R.id.scrollView, 9);
        viewIdMap.put(R.id.cardView, 10);
        viewIdMap.put(R.id.imagePosterSecondry, 11);
        viewIdMap.put(R.id.movie_premuim, 12);
        viewIdMap.put(R.id.footer_twitter, 13);
        viewIdMap.put(R.id.topResume, 14);
        viewIdMap.put(R.id.resumePlay, 15);
        viewIdMap.put(R.id.resumePlayTitle, 16);
        viewIdMap.put(R.id.timeRemaning, 17);
        viewIdMap.put(R.id.linear_resume_progress_bar, 18);
        viewIdMap.put(R.id.resume_progress_bar, 19);
        viewIdMap.put(R.id.serieTitle, 20);
        viewIdMap.put(R.id.userReview, 21);
        viewIdMap.put(R.id.view_movie_rating, 22);
        viewIdMap.put(R.id.rating_bar, 23);
        viewIdMap.put(R.id.mrelease, 24);
        viewIdMap.put(R.id.mgenres, 25);
        viewIdMap.put(R.id.maturity_rating, 26);
        viewIdMap.put(R.id.MovieCertification, 27);
        viewIdMap.put(R.id.viewMovieCertification, 28);
        viewIdMap.put(R.id.commentsizeLinear, 29);
        viewIdMap.put(R.id.commentsize, 30);
        viewIdMap.put(R.id.view_movie_views, 31);
        viewIdMap.put(R.id.mseason, 32);
        viewIdMap.put(R.id.ButtonPlayTrailer, 33);
        viewIdMap.put(R.id.serieOverview, 34);
        viewIdMap.put(R.id.maxNativeAds, 35);
        viewIdMap.put(R.id.fl_adplaceholder, 36);
        viewIdMap.put(R.id.cardView14, 37);
        viewIdMap.put(R.id.NavigationTabLayout, 38);
        viewIdMap.put(R.id.favoriteIcon, 39);
        viewIdMap.put(R.id.favoriteImage, 40);
        viewIdMap.put(R.id.report, 41);
        viewIdMap.put(R.id.reportImage, 42);
        viewIdMap.put(R.id.review, 43);
        viewIdMap.put(R.id.reviewImage, 44);
        viewIdMap.put(R.id.floating_comment_icon, 45);
        viewIdMap.put(R.id.shareIcon, 46);
        viewIdMap.put(R.id.cardView15, 47);
        viewIdMap.put(R.id.linear_starring, 48);
        viewIdMap.put(R.id.starring_image, 49);
        viewIdMap.put(R.id.recycler_view_cast_movie_detail, 50);
        viewIdMap.put(R.id.spinnerLayout, 51);
        viewIdMap.put(R.id.planets_spinner, 52);
        viewIdMap.put(R.id.imageLayout, 53);
        viewIdMap.put(R.id.episodesFiltre, 54);
        viewIdMap.put(R.id.episodesFiltreIcon, 55);
        viewIdMap.put(R.id.recycler_view_episodes, 56);
        viewIdMap.put(R.id.linear_relateds, 57);
        viewIdMap.put(R.id.relateds_image, 58);
        viewIdMap.put(R.id.rv_mylike, 59);
        viewIdMap.put(R.id.related_not_found, 60);
        viewIdMap.put(R.id.progress_bar, 61);
        viewIdMap.put(R.id.wortiseBanner, 62);
        viewIdMap.put(R.id.ad_view_container, 63);
        viewIdMap.put(R.id.maxAdView, 64);
        viewIdMap.put(R.id.banner_container, 65);
        viewIdMap.put(R.id.VungleBannerContainerIron, 66);
        viewIdMap.put(R.id.unity_banner_view_container, 67);
        viewIdMap.put(R.id.appodealBannerView, 68);
        viewIdMap.put(R.id.bannerContainerIron, 69);
        viewIdMap.put(R.id.seasonActionButton, 70);
    }

    private static Object[] mapViews(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 71 slots cover indexes 0 through 70; the highest entry, seasonActionButton, sits at 70.
        return mapBindings(bindingComponent, root, 71, null, viewIdMap);
    }

    // Variables
    @NonNull
    public final LinearLayout mainLayout;

    // Control Flags
    // 0x1: bonus model, 0x2: visible field, 0x4: view model, 0x8: invalidate all
    public long dirtyFlags = -1L;


    public MovieDetailBinding5(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapViews(bindingComponent, root));
    }

    private MovieDetailBinding5(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not index order. Each
        // cast must match the layout's view type or construction throws ClassCastException.
        super(
                bindingComponent, root,
                        ((LinearLayout) bindings[33]),
                        ((LinearLayout) bindings[27]),
                        ((FrameLayout) bindings[66]),
                        ((FrameLayout) bindings[63]),
                        ((AppBarLayout) bindings[2]),
                        ((BannerView) bindings[68]),
                        ((ImageView) bindings[5]),
                        ((LinearLayout) bindings[65]),
                        ((FrameLayout) bindings[69]),
                        ((TextView) bindings[30]),
                        ((RelativeLayout) bindings[29]),
                        ((ConstraintLayout) bindings[0]),
                        ((LinearLayout) bindings[54]),
                        ((ImageView) bindings[55]),
                        ((LinearLayout) bindings[39]),
                        ((GridItemImageView) bindings[40]),
                        ((FrameLayout) bindings[36]),
                        ((LinearLayout) bindings[45]),
                        ((GridItemImageView) bindings[8]),
                        ((ImageView) bindings[11]),
                        ((LinearLayout) bindings[18]),
                        ((TextView) bindings[26]),
                        ((FrameLayout) bindings[64]),
                        ((FrameLayout) bindings[35]),
                        ((TextView) bindings[25]),
                        ((LinearLayout) bindings[12]),
                        ((TextView) bindings[24]),
                        ((TextView) bindings[32]),
                        ((SmartMaterialSpinner) bindings[52]),
                        ((ProgressBar) bindings[61]),
                        ((AppCompatRatingBar) bindings[23]),
                        ((RecyclerView) bindings[50]),
                        ((RecyclerView) bindings[56]),
                        ((LinearLayout) bindings[60]),
                        ((LinearLayout) bindings[41]),
                        ((LinearLayout) bindings[15]),
                        ((TextView) bindings[16]),
                        ((ProgressBar) bindings[19]),
                        ((LinearLayout) bindings[43]),
                        ((RecyclerView) bindings[59]),
                        ((NestedScrollView) bindings[9]),
                        ((TextView) bindings[6]),
                        ((ReadMoreTextView) bindings[34]),
                        ((TextView) bindings[20]),
                        ((LinearLayout) bindings[46]),
                        ((TextView) bindings[17]),
                        ((Toolbar) bindings[3]),
                        ((LinearLayout) bindings[14]),
                        ((RelativeLayout) bindings[67]),
                        ((TextView) bindings[21]),
                        ((TextView) bindings[28]),
                        ((TextView) bindings[22]),
                        ((TextView) bindings[31]));
        // Slot 1 is the only view this class both stores and updates, since executeBindings
        // changes its visibility.
        this.mainLayout = ((LinearLayout) bindings[1]);
        // Tags on these views are cleared before setRootTag links the binding to the root.
        this.contentLayout.setTag(null);
        this.mainLayout.setTag(null);
        // seasonActionButton is not declared here, so this sets an inherited field after the
        // superclass constructor returns.
        this.seasonActionButton = (LinearLayout) bindings[70];
        setRootTag(root);
        // Replaces the initial -1 with 0x8 so the first executeBindings reads the view model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first pass, since the flags start at -1 and
            // then hold 0x8.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 sets the view model; the cast throws for another type, and null is accepted. Id 3
        // is accepted and ignored, and any other id returns false.
        if (17 == variableId) {
            setViewModel((MovieDetailViewModel2) variable);
        } else if (3 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable MovieDetailViewModel2 ViewModel) {
        // The model is stored before bit 0x4 is set, so the pass this call triggers reads the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Tells property listeners that variable 17 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites all bits with 0x8; because 0x8 falls inside the 0xe mask, the next pass
            // re-reads visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBonus(fieldId);
            case 1:
                // Field id 0 signals a change of the whole field. For local field 1, the visible
                // field registered in executeBindings, this sets bit 0x2 and returns true so a
                // rebind is requested.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        // Any other local field id is ignored and requests no rebind.
        return false;
    }

    /**
     * Sets bit 0x1 only for whole-object changes. Because 0x1 lies outside the 0xe mask, on its
     * own it leads to no view update in executeBindings.
     */
    public final boolean onChangeViewModelBonus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = false;
        ObservableField<Boolean> ViewModelVisible = null;
        Boolean viewModelVisibleGet = null;
        MovieDetailViewModel2 viewModel = this.viewModel;

        // 0xe is 0x2 | 0x4 | 0x8, meaning the visible field changed, the view model changed, or
        // everything was invalidated. For example, flags 0x4 give 0x4 & 0xe = 0x4, so the field is
        // read; flags 0x1 give 0, and nothing below runs.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.visible
                    ViewModelVisible = viewModel.visible;
                }
                // Registers a listener on the current field as local field 1 and drops the one on
                // any previous field. When there is no view model, the null argument only drops
                // it.
                updateRegistration(1, ViewModelVisible);


                // A missing field and a null value both leave viewModelVisibleGet null, which
                // safeUnbox turns into false.
                if (ViewModelVisible != null) {
                    // read viewModel.visible.get()
                    viewModelVisibleGet = ViewModelVisible.get();
                }
            // read ViewDataBinding.safeUnbox(viewModel.visible.get())
            androidDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = ViewDataBinding.safeUnbox(viewModelVisibleGet);
            // Bits 0x10 and 0x20 record which branch was taken, but only in the local copy; they
            // are not written back to the field.
            if((dirtyFlags & 0xeL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelVisibleGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // For example, a view model whose visible field holds null yields false, so mainLayout
            // becomes GONE; true yields VISIBLE.
            this.mainLayout.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelVisibleGet ? View.VISIBLE : View.GONE);
        }
    }
}
