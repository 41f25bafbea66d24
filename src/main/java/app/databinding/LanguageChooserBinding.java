/*
 * Binding for a language picker screen that maps the layout's views and hands the apply row, root
 * layout and language list to its base; it rebinds nothing from data. Construction tags the root
 * and calls invalidateAll, so a fresh binding starts with a pending rebind that executeBindings
 * then clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import viewmodel.MovieDetailViewModel2;

import com.obdaza.R;
import com.obdaza.ui.downloadmanager.ui.customview.EmptyRecyclerView;

public final class LanguageChooserBinding extends LanguageChooserBindingBase {

   /**
    * View id to slot index for mapBindings, using slots 1 to 5; the constructor reads the root
    * from bindings[0].
    */
   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.tool, 1);
      sViewsWithIds.put(R.id.back, 2);
      sViewsWithIds.put(R.id.tvchoose_lang, 3);
      sViewsWithIds.put(R.id.rv_langs, 4);
      sViewsWithIds.put(R.id.apply, 5);
   }

   public long mDirtyFlags;

   public LanguageChooserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Six slots cover the root plus the five ids listed above, and the null argument passes no
      // included-layout information.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
   }

   /**
    * Each cast throws ClassCastException if the inflated layout puts a different view type at that
    * slot; the extra locals do nothing beyond those casts.
    */
   private LanguageChooserBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      super(bindingComponent, root, (LinearLayout) bindings[5], (ConstraintLayout) bindings[0], (EmptyRecyclerView) bindings[4]);
      // invalidateAll overwrites this at the end of the constructor, so the value a caller sees
      // afterward is 2.
      this.mDirtyFlags = -1L;
      LinearLayout applyLayout = (LinearLayout) bindings[5];
      CardView backCard = (CardView) bindings[2];
      ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag((Object) null);
      EmptyRecyclerView languageList = (EmptyRecyclerView) bindings[4];
      RelativeLayout toolbarLayout = (RelativeLayout) bindings[1];
      TextView chooseLanguageText = (TextView) bindings[3];
      this.setRootTag(root);
      this.invalidateAll();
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
         // Any nonzero value counts as pending; this class uses 2 for a full invalidate.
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
      // Only variable id 3 is accepted. The cast fails for anything other than a
      // MovieDetailViewModel2 or null, and the model is not kept.
      if (3 == variableId) {
         MovieDetailViewModel2 viewModel = (MovieDetailViewModel2) variable;
         handled = true;
      } else {
         handled = false;
      }

      return handled;
   }
}
