/*
 * A binding that pairs a FrameLayout root with a Stripe PrimaryButton exposed as payButton. The
 * constructor takes the root first and the button second, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.stripe.android.paymentsheet.ui.PrimaryButton;

import androidx.viewbinding.ViewBinding;

public final class PrimaryButtonLayoutBinding implements ViewBinding {
   @NonNull
   public final PrimaryButton payButton;
   @NonNull
   public final FrameLayout rootView;

   public PrimaryButtonLayoutBinding(@NonNull FrameLayout rootView, @NonNull PrimaryButton payButton) {
      this.rootView = rootView;
      this.payButton = payButton;
   }

   @Override
   @NonNull
   public final View getRoot() {
      return this.rootView;
   }
}
