/*
 * Binding for a movie card that shows or hides its two poster images based on a bonus flag in a
 * BonusViewModel. setVariable stores the model and registers it in slot 1. executeBindings reads
 * the model's bonusEnabled field, registers that field in slot 0, and sets both posters to GONE
 * when it is true and VISIBLE otherwise. onFieldChange sets dirty bits so that the next rebind
 * repeats this path.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.ads2.BonusViewModel;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class MovieCardItemBinding extends ContainerBinding2 {

   /**
    * Slots 3 to 10 come from these ids. Slots 1 and 2 are not listed, so mapBindings finds those
    * two posters by their binding tags, and slot 0 is the root.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 3);
      sViewsWithIds.put(R.id.itemMovieImage, 4);
      sViewsWithIds.put(R.id.movie_premuim, 5);
      sViewsWithIds.put(R.id.substitle, 6);
      sViewsWithIds.put(R.id.hasNewEpisodes, 7);
      sViewsWithIds.put(R.id.movietitle, 8);
      sViewsWithIds.put(R.id.rating_bar, 9);
      sViewsWithIds.put(R.id.view_movie_rating, 10);
   }

   @NonNull
   public final GridItemImageView posterImageFirst;
   @NonNull
   public final GridItemImageView posterImageSecond;
   /**
    * Bit 1 means the bonus field changed, bit 2 means the view model was replaced or changed, and
    * bit 4 means a full invalidate. It is set to -1 during construction, then replaced by 4.
    */
   public long mDirtyFlags;

   public MovieCardItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
   }

   private MovieCardItemBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (FrameLayout) bindings[3], (ConstraintLayout) bindings[0]);
      this.mDirtyFlags = -1L;
      FrameLayout cardView = (FrameLayout) bindings[3];
      LinearLayout newEpisodesLayout = (LinearLayout) bindings[7];
      GridItemImageView itemImage = (GridItemImageView) bindings[4];
      TextView premiumText = (TextView) bindings[5];
      TextView titleText = (TextView) bindings[8];
      RatingBar ratingBar = (RatingBar) bindings[9];
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      this.rootLayout.setTag((Object) null);
      TextView subtitleText = (TextView) bindings[6];
      TextView ratingText = (TextView) bindings[10];
      this.posterImageFirst = (GridItemImageView) bindings[1];
      this.posterImageFirst.setTag((Object) null);
      this.posterImageSecond = (GridItemImageView) bindings[2];
      this.posterImageSecond.setTag((Object) null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   /**
    * Only a whole-object change (fieldId 0) on the bonus field sets bit 1; a specific property
    * change returns false and schedules nothing.
    */
   public final boolean markFieldDirty(int fieldId) {
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags = 0L;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      BonusViewModel viewModel = this.viewModel;
      byte defaultVisibility = 0;
      // Mask 7 covers bits 1, 2 and 4, so a field change, a model change or a full invalidate each
      // cause visibility to be recomputed.
      long changedFlags = dirtyFlags & 7L;
      boolean bonusEnabled = false;
      int posterVisibility = 0;
      if (changedFlags != 0L) {
         ObservableField bonusField;
         if (viewModel != null) {
            bonusField = viewModel.bonusEnabled;
         } else {
            bonusField = null;
         }

         // Re-registers slot 0 against the current field, or against nothing when the model is
         // null, so later changes to that field reach onFieldChange case 0.
         this.updateRegistration(0, bonusField);
         Boolean bonusValue;
         if (bonusField != null) {
            bonusValue = (Boolean) bonusField.get();
         } else {
            bonusValue = null;
         }

         // A null model or a null field value unboxes to false, which leaves the posters visible.
         bonusEnabled = ViewDataBinding.safeUnbox(bonusValue);
         if (changedFlags != 0L) {
            long updatedFlags;
            // Bits 16 and 8 record which branch the bonus value took, in the local copy of the
            // flags only.
            if (bonusEnabled) {
               updatedFlags = dirtyFlags | 16L;
            } else {
               updatedFlags = dirtyFlags | 8L;
            }

            dirtyFlags = updatedFlags;
         }

         // Example: bonusEnabled true gives 8 (View.GONE) for both posters; false keeps 0
         // (View.VISIBLE).
         posterVisibility = defaultVisibility;
         if (bonusEnabled) {
            posterVisibility = 8;
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.posterImageFirst.setVisibility(posterVisibility);
         this.posterImageSecond.setVisibility(posterVisibility);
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
         this.mDirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled = false;
      boolean result;
      // Slot 0 is the bonus field registered in executeBindings and slot 1 is the model registered
      // in setVariable; any other slot is ignored.
      switch (localFieldId) {
         case 0:
            ObservableField bonusField = (ObservableField) object;
            result = this.markFieldDirty(fieldId);
            break;
         case 1:
            BonusViewModel changedModel = (BonusViewModel) object;
            result = handled;
            // Only a whole-object change on the model (fieldId 0) sets bit 2; other property ids
            // return false.
            if (fieldId != 0) {
               return result;
            }

            synchronized(this) {
               this.mDirtyFlags |= 2L;
            }

            result = true;
            break;
         default:
            return false;
      }

      return result;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Variable id 3 takes the model, and the cast fails for a value that is not a
      // BonusViewModel. Slot 1 is registered before the field is stored, and requestRebind
      // schedules executeBindings to re-read the bonus flag.
      if (3 == variableId) {
         BonusViewModel newModel = (BonusViewModel) variable;
         this.updateRegistration(1, newModel);
         this.viewModel = newModel;
         synchronized(this) {
            this.mDirtyFlags |= 2L;
         }

         this.notifyPropertyChanged(3);
         super.requestRebind();
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
