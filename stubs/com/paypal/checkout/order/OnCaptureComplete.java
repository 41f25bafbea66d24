// Stand-in for PayPal Native Checkout (com.paypal.checkout): told when a capture completes.
package com.paypal.checkout.order;

public interface OnCaptureComplete {
    void onCaptureComplete(CaptureOrderResult result);
}
