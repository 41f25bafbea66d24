/*
 * Binding for a featured movie item that passes its nineteen views to the parent and adds only
 * dirty-flag bookkeeping; it binds no data. invalidateAll marks the binding dirty and asks for a
 * rebind. executeBindings just clears the flag, and hasPendingBindings reports whether that clear
 * has happened yet.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class FeaturedMovieBinding extends MovieGridItemBinding2 {

   /**
    * Maps each layout view id to its slot index, 1 through 20, in the array that
    * ViewDataBinding.mapBindings fills; no entry uses slot 0.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.item_movie_image, 1);
      sViewsWithIds.put(R.id.custom_ad_featured, 2);
      sViewsWithIds.put(R.id.selected_genre, 3);
      sViewsWithIds.put(R.id.miniPoster, 4);
      sViewsWithIds.put(R.id.view_islive, 5);
      sViewsWithIds.put(R.id.btn_premuim, 6);
      sViewsWithIds.put(R.id.PlayButtonIconLinear, 7);
      sViewsWithIds.put(R.id.PlayButtonIcon, 8);
      sViewsWithIds.put(R.id.qualities, 9);
      sViewsWithIds.put(R.id.movietitle, 10);
      sViewsWithIds.put(R.id.featuted_main_info, 11);
      sViewsWithIds.put(R.id.view_movie_rating, 12);
      sViewsWithIds.put(R.id.textMovieRelease, 13);
      sViewsWithIds.put(R.id.mgenres, 14);
      sViewsWithIds.put(R.id.movie_premuim, 15);
      sViewsWithIds.put(R.id.PlayButtonIconLinear2, 16);
      sViewsWithIds.put(R.id.PlayButtonIcon2, 17);
      sViewsWithIds.put(R.id.linearAddFavorite, 18);
      sViewsWithIds.put(R.id.addToFavorite, 19);
      sViewsWithIds.put(R.id.addToFavoriteText, 20);
   }

   /**
    * Nonzero means a rebind is pending; in this class only invalidateAll sets it (to 1) and only
    * executeBindings clears it.
    */
   public long mDirtyFlags;

   public FeaturedMovieBinding(Object bindingComponent, View root, TextView firstText, LinearLayout firstLinear, ImageView imageView, TextView secondText,
         Button button, RelativeLayout relativeLayout, LinearLayout secondLinear, GridItemImageView firstPoster, LinearLayout thirdLinear,
         TextView thirdText, GridItemImageView secondPoster, TextView fourthText, TextView fifthText, TextView sixthText,
         FrameLayout frameLayout, TextView seventhText, TextView eighthText, TextView ninthText) {
      super(bindingComponent, root, firstText, firstLinear, imageView, secondText, button, relativeLayout, secondLinear, firstPoster, thirdLinear, thirdText, secondPoster, fourthText,
            fifthText, sixthText, frameLayout, seventhText, eighthText, ninthText);
   }

   @Override
   public final void executeBindings() {
      // Guarded by the same lock as hasPendingBindings and invalidateAll so reads and writes of
      // the flag do not interleave.
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   /**
    * This class registers no observables, so there is no change to act on.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Reports any variable id as handled without storing the value, so setting a variable leaves
    * the views unchanged.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
