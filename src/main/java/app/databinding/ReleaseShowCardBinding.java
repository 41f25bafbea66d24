/*
 * Binding for a release card that hides its poster and backdrop images when the bound
 * BonusViewModel's bonusEnabled field is true. setItemModel, also reached through setVariable id
 * 3, stores the model, observes it in slot 1 and requests a rebind. executeBindings then observes
 * bonusEnabled in slot 0 and applies one visibility to both images, and the dirty bits decide
 * whether a rebind recomputes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableField;

import app.ads2.BonusViewModel;

import com.obdaza.R;
import com.obdaza.util.GridItemImageView;

public final class ReleaseShowCardBinding extends ItemCardBinding {

   /**
    * Slots 3 to 7 are found by id. Slots 1 and 2, the two images, are not listed and are found by
    * binding tag, and slot 0 is the root, which is passed up as the info layout.
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.cardView, 3);
      sViewsWithIds.put(R.id.itemMovieImage, 4);
      sViewsWithIds.put(R.id.mgenres, 5);
      sViewsWithIds.put(R.id.movietitle, 6);
      sViewsWithIds.put(R.id.releaseShowCard, 7);
   }

   @NonNull
   public final GridItemImageView posterImage;
   @NonNull
   public final GridItemImageView backdropImage;
   /**
    * Bit 1 means bonusEnabled changed, bit 2 means the item model was set or changed, and bit 4
    * means a full invalidate.
    */
   public long mDirtyFlags;

   public ReleaseShowCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
   }

   private ReleaseShowCardBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (CardView) bindings[3], (GridItemImageView) bindings[4], (LinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
      // Replaced by 4 when invalidateAll runs at the end of this constructor.
      this.mDirtyFlags = -1L;
      this.infoLayout.setTag((Object) null);
      this.posterImage = (GridItemImageView) bindings[1];
      this.posterImage.setTag((Object) null);
      this.backdropImage = (GridItemImageView) bindings[2];
      this.backdropImage.setTag((Object) null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void setItemModel(@Nullable BonusViewModel ItemModel) {
      // Registering before assigning means a null model removes the slot 1 listener. Property id 3
      // is then announced so that observers of this binding learn of the new model.
      this.updateRegistration(1, ItemModel);
      this.itemModel = ItemModel;
      synchronized(this) {
         this.mDirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(3);
      super.requestRebind();
   }

   /**
    * Returns true and sets bit 1 only for a whole-object change (fieldId 0) on bonusEnabled.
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

      BonusViewModel itemModel = this.itemModel;
      byte defaultVisibility = 0;
      long changedFlags = dirtyFlags & 7L;
      boolean bonusEnabled = false;
      int posterVisibility = 0;
      // Runs when any of bits 1, 2 or 4 is set; otherwise the images keep their current
      // visibility.
      if (changedFlags != 0L) {
         ObservableField bonusField;
         if (itemModel != null) {
            bonusField = itemModel.bonusEnabled;
         } else {
            bonusField = null;
         }

         // Points slot 0 at the current model's field, or clears the slot when there is no model,
         // so later field changes come back through onFieldChange case 0.
         this.updateRegistration(0, bonusField);
         Boolean bonusValue;
         if (bonusField != null) {
            bonusValue = (Boolean) bonusField.get();
         } else {
            bonusValue = null;
         }

         // A null model or null value gives false. Example: true yields posterVisibility 8
         // (View.GONE), while false or null yields 0 (View.VISIBLE).
         bonusEnabled = ViewDataBinding.safeUnbox(bonusValue);
         if (changedFlags != 0L) {
            long updatedFlags;
            if (bonusEnabled) {
               updatedFlags = dirtyFlags | 16L;
            } else {
               updatedFlags = dirtyFlags | 8L;
            }

            dirtyFlags = updatedFlags;
         }

         posterVisibility = defaultVisibility;
         if (bonusEnabled) {
            posterVisibility = 8;
         }
      }

      if ((dirtyFlags & 7L) != 0L) {
         this.posterImage.setVisibility(posterVisibility);
         this.backdropImage.setVisibility(posterVisibility);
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
      // Slot 0 is the bonusEnabled field and slot 1 is the item model; on either one, only fieldId
      // 0 counts as a change.
      switch (localFieldId) {
         case 0:
            ObservableField bonusField = (ObservableField) object;
            result = this.markFieldDirty(fieldId);
            break;
         case 1:
            BonusViewModel changedModel = (BonusViewModel) object;
            result = handled;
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
      if (3 == variableId) {
         this.setItemModel((BonusViewModel) variable);
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
