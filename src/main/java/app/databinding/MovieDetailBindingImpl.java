/*
 * Holds a movie details screen's views without binding any variables. It receives its views
 * ready-made through its constructor and passes them to the base class, and its binding cycle only
 * tracks whether a refresh is pending. invalidateAll sets the single dirty bit and requests a
 * rebind, and executeBindings clears it without setting anything on the views. viewIds lists the
 * layout ids with their slot indexes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.obdaza.R;

public final class MovieDetailBindingImpl extends MovieDetailsBinding {

     @Nullable
    public static final SparseIntArray viewIds;

     /**
      * Only bit 1 is used; invalidateAll sets it, executeBindings clears it and hasPendingBindings
      * reports it.
      */
     public long dirtyFlags;

    public MovieDetailBindingImpl(Object _bindingComponent, View _root,  TextView titleText, FrameLayout trailerLayout, FrameLayout playerContainer, TextView movieYear, FrameLayout adContainer, ConstraintLayout containerLayout, ImageView posterImage, TextView rateLabel, ImageView shareImage, ImageView favoriteImage, NestedScrollView scrollView, ProgressBar progressBar, RecyclerView recyclerViewMovieCast, TextView filmographieTotal, ReadMoreTextView overviewText, ImageView resumeThumbnailImage, TextView epResumeTitle) {
        // Passes the seventeen views to the base class in the same order it received them.
        super(_bindingComponent, _root, titleText, trailerLayout, playerContainer, movieYear, adContainer, containerLayout, posterImage, rateLabel, shareImage, favoriteImage, scrollView, progressBar, recyclerViewMovieCast, filmographieTotal, overviewText, resumeThumbnailImage, epResumeTitle);
    }

     @Override
    public final void executeBindings() {
        // Clears under the same lock that invalidateAll takes, so the two never interleave
        // halfway.
        synchronized(this) {
            this.dirtyFlags = 0;
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observables are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and returns true for any id, including unknown ones.
            return true;
    }

    static {
        // Slots 1 to 24; no constructor in this class reads them, because it receives its views
        // directly.
        viewIds = new SparseIntArray();
            viewIds.put(R.id.myCoordinatorLayout, 1);
            viewIds.put(R.id.image_movie_poster, 2);
            viewIds.put(R.id.item_detail_container, 3);
            viewIds.put(R.id.resumeLinear, 4);
            viewIds.put(R.id.epResumeTitle, 5);
            viewIds.put(R.id.timeRemaning, 6);
            viewIds.put(R.id.movie_premuim, 7);
            viewIds.put(R.id.text_movie_title, 8);
            viewIds.put(R.id.view_movie_views, 9);
            viewIds.put(R.id.actor_type, 10);
            viewIds.put(R.id.birthday, 11);
            viewIds.put(R.id.text_overview_label, 12);
            viewIds.put(R.id.twitter, 13);
            viewIds.put(R.id.facebook, 14);
            viewIds.put(R.id.instagram, 15);
            viewIds.put(R.id.filmographieTotal, 16);
            viewIds.put(R.id.recyclerViewCastMovieDetail, 17);
            viewIds.put(R.id.progress_bar, 18);
            viewIds.put(R.id.ad_view_container, 19);
            viewIds.put(R.id.bannerContainerIron, 20);
            viewIds.put(R.id.banner_container, 21);
            viewIds.put(R.id.unity_banner_view_container, 22);
            viewIds.put(R.id.appodealBannerView, 23);
            viewIds.put(R.id.bottom_sheet, 24);
    }

}
