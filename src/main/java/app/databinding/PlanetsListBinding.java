/*
 * Binding for a list screen with a spinner and a recycler view; it holds only dirty-flag state and
 * ignores data. The caller supplies the root and the local field count, and no views are mapped
 * here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

import app.player.PlayerViewModel2;

import com.obdaza.R;

public final class PlanetsListBinding extends BaseBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.planets_spinner, 1);
      sViewsWithIds.put(R.id.recyclerView, 2);
   }

   /**
    * Starts at 0, so hasPendingBindings returns false until invalidateAll sets it to 2.
    */
   public long mDirtyFlags;

   public PlanetsListBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }

   @Override
   public final void executeBindings() {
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
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean handled;
      // Only id 3 is accepted. The value must be a PlayerViewModel2 or null for the cast to pass,
      // and it is not kept.
      if (3 == variableId) {
         PlayerViewModel2 viewModel = (PlayerViewModel2) variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
