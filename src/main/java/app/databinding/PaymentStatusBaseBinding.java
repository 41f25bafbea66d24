/*
 * Abstract binding for a payment status screen. It holds a start button and two text views, one
 * for the payment id and one for the status, and observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentStatusBaseBinding extends ViewDataBinding {

    @NonNull
    public final Button startButton;
    @NonNull
    public final TextView paymentIdText;
    @NonNull
    public final TextView statusText;

    public PaymentStatusBaseBinding(Object parent, View root, Button button, TextView textView, TextView textView2) {
        // Parameter order matters: the first TextView becomes paymentIdText and the second becomes
        // statusText.
        super(parent, root, 0);
        startButton = button;
        paymentIdText = textView;
        statusText = textView2;
    }

}
