/*
 * Holds the movie detail screen's views through a base class and adds only a single dirty bit.
 * VIEW_IDS gives thirty-nine layout ids the slots 1 to 39, and the constructor hands twenty-seven
 * views besides the root straight to the base class. The binding hooks set, clear or report that
 * bit without binding any data.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.appodeal.ads.BannerView;
import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class MovieDetailBinding extends MovieDetailBindingBase  {

    /**
     * Each id gets its own slot and the highest is 39, so any mapping over this table needs at
     * least forty slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;

    static {
        VIEW_IDS.put(R.id.myCoordinatorLayout, 1);
        VIEW_IDS.put(R.id.image_movie_poster, 2);
        VIEW_IDS.put(R.id.item_detail_container, 3);
        VIEW_IDS.put(R.id.resumeLinear, 4);
        VIEW_IDS.put(R.id.epResumeTitle, 5);
        VIEW_IDS.put(R.id.timeRemaning, 6);
        VIEW_IDS.put(R.id.resumePlayProgress, 7);
        VIEW_IDS.put(R.id.resume_progress_bar, 8);
        VIEW_IDS.put(R.id.movie_premuim, 9);
        VIEW_IDS.put(R.id.text_movie_title, 10);
        VIEW_IDS.put(R.id.mgenres, 11);
        VIEW_IDS.put(R.id.view_movie_views, 12);
        VIEW_IDS.put(R.id.PlayButtonIcon, 13);
        VIEW_IDS.put(R.id.text_overview_label, 14);
        VIEW_IDS.put(R.id.maxNativeAds, 15);
        VIEW_IDS.put(R.id.fl_adplaceholder, 16);
        VIEW_IDS.put(R.id.cardView14, 17);
        VIEW_IDS.put(R.id.NavigationTabLayout, 18);
        VIEW_IDS.put(R.id.favoriteIcon, 19);
        VIEW_IDS.put(R.id.favoriteImage, 20);
        VIEW_IDS.put(R.id.report, 21);
        VIEW_IDS.put(R.id.reportImage, 22);
        VIEW_IDS.put(R.id.shareIcon, 23);
        VIEW_IDS.put(R.id.cardView15, 24);
        VIEW_IDS.put(R.id.linear_relateds, 25);
        VIEW_IDS.put(R.id.relateds_image, 26);
        VIEW_IDS.put(R.id.rv_mylike, 27);
        VIEW_IDS.put(R.id.related_not_found, 28);
        VIEW_IDS.put(R.id.MoreOptionsLinear, 29);
        VIEW_IDS.put(R.id.backbutton, 30);
        VIEW_IDS.put(R.id.progress_bar, 31);
        VIEW_IDS.put(R.id.maxAdView, 32);
        VIEW_IDS.put(R.id.ad_view_container, 33);
        VIEW_IDS.put(R.id.banner_container, 34);
        VIEW_IDS.put(R.id.unity_banner_view_container, 35);
        VIEW_IDS.put(R.id.appodealBannerView, 36);
        VIEW_IDS.put(R.id.VungleBannerContainerIron, 37);
        VIEW_IDS.put(R.id.bannerContainerIron, 38);
        VIEW_IDS.put(R.id.bottom_sheet, 39);
    }

    /**
     * The only constructor takes ready-made views instead of mapping a root, so callers build
     * every view themselves. The arguments are forwarded by position, and many share a type (seven
     * are FrameLayouts), so swapping two of one type would compile and wire the wrong view.
     */
    public MovieDetailBinding(
            Object bindingComponent,
            @NonNull View root,
            @NonNull LinearLayout resumeLinear,
            @NonNull FrameLayout imageMoviePoster,
            @NonNull FrameLayout itemDetailContainer,
            @NonNull BannerView appodealBannerView,
            @NonNull ImageView PlayButtonIcon,
            @NonNull LinearLayout linearRelateds,
            @NonNull FrameLayout maxNativeAds,
            @NonNull FrameLayout flAdplaceholder,
            @NonNull ConstraintLayout myCoordinatorLayout,
            @NonNull LinearLayout mgenres,
            @NonNull ImageView favoriteImage,
            @NonNull FrameLayout cardView15,
            @NonNull GridItemImageView relatedsImage,
            @NonNull NestedScrollView bottomSheet,
            @NonNull FrameLayout adViewContainer,
            @NonNull FrameLayout bannerContainer,
            @NonNull TextView textMovieTitle,
            @NonNull TextView viewMovieViews,
            @NonNull ProgressBar resumeProgressBar,
            @NonNull LinearLayout moreOptionsLinear,
            @NonNull LinearLayout itemRelatedsLayout,
            @NonNull RecyclerView rvMylike,
            @NonNull LinearLayout epResumeLayout,
            @NonNull TextView textOverviewLabel,
            @NonNull TextView timeRemaining,
            @NonNull RelativeLayout resumePlayLayout,
            @NonNull TextView relatedNotFoundText) {
        super(bindingComponent,
                root,
                resumeLinear,
                imageMoviePoster,
                itemDetailContainer,
                appodealBannerView,
                PlayButtonIcon,
                linearRelateds,
                maxNativeAds,
                flAdplaceholder,
                myCoordinatorLayout,
                mgenres,
                favoriteImage,
                cardView15,
                relatedsImage,
                bottomSheet,
                adViewContainer,
                bannerContainer,
                textMovieTitle,
                viewMovieViews,
                resumeProgressBar,
                moreOptionsLinear,
                itemRelatedsLayout,
                rvMylike,
                epResumeLayout,
                textOverviewLabel,
                timeRemaining,
                resumePlayLayout,
                relatedNotFoundText);
    }

    /**
     * Nothing is read from a model here; running this only clears the dirty bit, so
     * hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The constructor does not call this, so a new instance starts with mDirtyFlags at 0 and
     * reports no pending bindings until invalidateAll runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads under the same lock as the writes in executeBindings and invalidateAll.
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and dropped, so setVariable never reports an unknown id.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Always reports no change; this class registers no observable that could call it.
        return false;
    }
}
