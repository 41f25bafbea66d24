package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

/**
 * Binding of the payment screen (payment_activity): the back and pay buttons, the PayPal button,
 * the payment form and the progress shown while a payment runs. No variables.
 */
public abstract class PaymentBinding extends ViewDataBinding {
    @NonNull
    public final Button backButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final PayPalButton paypalButton;
    @NonNull
    public final LinearLayout paymentContent;
    @NonNull
    public final ProgressBar loader;
    /** The pay button (submitButton) and the progress (loader), under the names the card click handler uses. */
    public Button payButton;
    public ProgressBar progressBar;
    /** The card form of the Stripe payment. */
    public com.stripe.android.view.CardInputWidget cardInputWidget;

    protected PaymentBinding(Object bindingComponent, View root, Button backButton,
            Button submitButton, PayPalButton paypalButton, LinearLayout paymentContent,
            ProgressBar loader) {
        super(bindingComponent, root, 0);
        this.backButton = backButton;
        this.submitButton = submitButton;
        this.paypalButton = paypalButton;
        this.paymentContent = paymentContent;
        this.loader = loader;
        this.payButton = submitButton;
        this.progressBar = loader;
    }
}
