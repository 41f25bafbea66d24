// Stand-in for PayPal Native Checkout (com.paypal.checkout): actions on an approved order. capture
// completes (on the main looper) with success only for an order the stand-in buyer approved.
package com.paypal.checkout.order;

import android.os.Handler;
import android.os.Looper;

import com.paypal.checkout.PayPalCheckout;

public final class OrderActions {
    private final String orderId;

    public OrderActions(String orderId) {
        this.orderId = orderId;
    }

    public void capture(final OnCaptureComplete onComplete) {
        final CaptureOrderResult result = PayPalCheckout.isApproved()
                ? new CaptureOrderResult(orderId, true, null)
                : new CaptureOrderResult(orderId, false, "Order not approved");
        new Handler(Looper.getMainLooper()).post(() -> onComplete.onCaptureComplete(result));
    }
}
