package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;

/**
 * Holds a Stripe card input widget with a button container, a progress bar and a submit button.
 */
public abstract class CardInputBindingBase extends ViewDataBinding {

   @NonNull
   public final CardInputWidget cardInput;
   @NonNull
   public final LinearLayout buttonContainer;
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final Button submitButton;

   /** The card form (buttonContainer), under the name the payment observer uses. */
   public LinearLayout paymentLayout;
   /** The progress bar (progressBar), under the name the payment observer uses. */
   public ProgressBar loader;
   /** The pay button (submitButton), under the name the card click handler uses. */
   public Button payButton;
   /** The card form (cardInput), under the name the card click handler uses. */
   public CardInputWidget cardInputWidget;

   public CardInputBindingBase(Object bindingComponent, View root, CardInputWidget cardInput, LinearLayout buttonContainer, ProgressBar progressBar, Button submitButton) {
      // 0 local field slots, so nothing here is observed.
      super(bindingComponent, root, 0);
      this.cardInput = cardInput;
      this.buttonContainer = buttonContainer;
      this.progressBar = progressBar;
      this.submitButton = submitButton;
      this.paymentLayout = buttonContainer;
      this.loader = progressBar;
      this.payButton = submitButton;
      this.cardInputWidget = cardInput;
   }
}
