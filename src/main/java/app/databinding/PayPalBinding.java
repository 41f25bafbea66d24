/*
 * Abstract binding holding a payment screen's root layout, loading bar, payment button and button
 * container. loader is a second name for the loading bar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.paypal.checkout.paymentbutton.PayPalButton;

public abstract class PayPalBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ProgressBar loadingBar;
    @NonNull
    public final PayPalButton paypalButton;
    @NonNull
    public final LinearLayout buttonContainer;
    /** loadingBar, under the name the screen's listeners use. */
    public ProgressBar loader;

    public PayPalBinding(Object o, View view, ConstraintLayout cl, ProgressBar pb, PayPalButton pb2, LinearLayout ll) {
        super(o, view, 0);
        this.rootLayout = cl;
        this.loadingBar = pb;
        this.paypalButton = pb2;
        this.buttonContainer = ll;
        // Reads loadingBar after it has been assigned, so both fields hold the same bar.
        this.loader = loadingBar;
    }
}
