// Stand-in for PayPal Native Checkout (com.paypal.checkout): what the payment button's orders do.
package com.paypal.checkout.config;

public enum PaymentButtonIntent {
    CAPTURE,
    AUTHORIZE
}
