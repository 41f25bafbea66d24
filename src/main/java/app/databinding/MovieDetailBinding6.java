/*
 * Holds dirty-flag bookkeeping for a detail-screen binding whose base takes three FrameLayouts and
 * a ConstraintLayout. The views come in through the constructor, the id table maps 26 layout ids
 * to slots 1 to 26, and no view is updated when bindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obdaza.R;

public final class MovieDetailBinding6 extends FrameContainerBindingBase {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  /**
   * Starts at 0, and the constructor never invalidates, so hasPendingBindings stays false until
   * invalidateAll sets bit 0x1. executeBindings resets it to 0.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.MoreOptionsLinear, 3);
    sViewsWithIds.put(R.id.backbutton, 4);
    sViewsWithIds.put(R.id.cast_name, 5);
    sViewsWithIds.put(R.id.myCoordinatorLayout, 6);
    sViewsWithIds.put(R.id.image_movie_poster, 7);
    sViewsWithIds.put(R.id.item_detail_container, 8);
    sViewsWithIds.put(R.id.rootLayout, 9);
    sViewsWithIds.put(R.id.userProfileImage, 10);
    sViewsWithIds.put(R.id.resumeLinear, 11);
    sViewsWithIds.put(R.id.epResumeTitle, 12);
    sViewsWithIds.put(R.id.timeRemaning, 13);
    sViewsWithIds.put(R.id.movie_premuim, 14);
    sViewsWithIds.put(R.id.userName, 15);
    sViewsWithIds.put(R.id.birthday, 16);
    sViewsWithIds.put(R.id.userBio, 17);
    sViewsWithIds.put(R.id.filmographieTotal, 18);
    sViewsWithIds.put(R.id.recyclerViewCastMovieDetail, 19);
    sViewsWithIds.put(R.id.progress_bar, 20);
    sViewsWithIds.put(R.id.ad_view_container, 21);
    sViewsWithIds.put(R.id.bannerContainerIron, 22);
    sViewsWithIds.put(R.id.banner_container, 23);
    sViewsWithIds.put(R.id.unity_banner_view_container, 24);
    sViewsWithIds.put(R.id.appodealBannerView, 25);
    sViewsWithIds.put(R.id.bottom_sheet, 26);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted and nothing is stored.
      return true;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings, which here only clears the flag.
    requestRebind();
  }

  /**
   * Views are passed to the base in the given order. The three frames share a type, so swapping
   * two of them still compiles but binds the wrong frame.
   */
  public MovieDetailBinding6(Object bindingComponent, View root, FrameLayout firstFrame,
      FrameLayout secondFrame, FrameLayout thirdFrame, ConstraintLayout constraintLayout) {
    super(bindingComponent, root, firstFrame, secondFrame, thirdFrame, constraintLayout);
  }
}
