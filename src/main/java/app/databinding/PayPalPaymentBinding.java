/*
 * Binding for a PayPal payment layout that maps nine view slots and passes the root layout,
 * loader, PayPal button and text container to its base; it binds no data. The mapping constructor
 * tags the root and calls invalidateAll, after which executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.paypal.checkout.paymentbutton.PayPalButton;
import com.obdaza.R;

public final class PayPalPaymentBinding extends PayPalBinding {

   @Nullable
   public static final SparseIntArray sViewsWithIds;

   static {
      (sViewsWithIds = new SparseIntArray()).put(R.id.bt_close, 1);
      sViewsWithIds.put(R.id.logo_container_hax, 2);
      sViewsWithIds.put(R.id.logo_app_black, 3);
      sViewsWithIds.put(R.id.text_container, 4);
      sViewsWithIds.put(R.id.paypal_method_button, 5);
      sViewsWithIds.put(R.id.loader, 6);
      sViewsWithIds.put(R.id.text_four, 7);
      sViewsWithIds.put(R.id.paypal_method, 8);
   }

   /**
    * Nonzero means a rebind is pending; only invalidateAll sets it and only executeBindings clears
    * it.
    */
   public long mDirtyFlags;

   public PayPalPaymentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @androidx.annotation.NonNull View root) {
      // Nine slots hold the root in slot 0 plus the eight ids listed above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
   }

   // Slot 0 is the root; the other slots come from sViewsWithIds.
   private PayPalPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      this(bindingComponent, root, (ConstraintLayout) bindings[0], (ProgressBar) bindings[6], (PayPalButton) bindings[5], (LinearLayout) bindings[4]);
      // Clears the root's plain tag after mapping; setRootTag then attaches this binding to the
      // root view so the binding can be looked up from it.
      root.setTag(null);
      setRootTag(root);
      invalidateAll();
   }

   /**
    * Takes views that were already found and skips mapping, tagging and invalidateAll, so a
    * binding built this way starts with mDirtyFlags 0 and no pending rebind.
    */
   public PayPalPaymentBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBar loader, PayPalButton payPalButton, LinearLayout container) {
      super(bindingComponent, root, rootLayout, loader, payPalButton, container);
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
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   /**
    * Every variable id is reported as handled and nothing is stored.
    */
   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }
}
