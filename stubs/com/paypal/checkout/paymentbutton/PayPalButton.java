// Stand-in for PayPal Native Checkout (com.paypal.checkout): the PayPal button, an AppCompat
// button. After setup, a click starts a checkout: the app's CreateOrder creates the order, and
// OnApprove follows only if the stand-in buyer approves (see PayPalCheckout).
package com.paypal.checkout.paymentbutton;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.paypal.checkout.approve.OnApprove;
import com.paypal.checkout.createorder.CreateOrder;
import com.paypal.checkout.createorder.CreateOrderActions;

public class PayPalButton extends AppCompatButton {
    private CreateOrder createOrder;
    private OnApprove onApprove;

    public PayPalButton(Context context) {
        this(context, null);
    }

    public PayPalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("PayPal");
        }
        setOnClickListener(v -> startCheckout());
    }

    public void setup(CreateOrder createOrder, OnApprove onApprove) {
        this.createOrder = createOrder;
        this.onApprove = onApprove;
    }

    private void startCheckout() {
        if (createOrder != null) {
            createOrder.create(new CreateOrderActions(onApprove));
        }
    }
}
