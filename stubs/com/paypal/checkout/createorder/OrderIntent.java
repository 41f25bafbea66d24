// Stand-in for PayPal Native Checkout (com.paypal.checkout): capture or authorize an order.
package com.paypal.checkout.createorder;

public enum OrderIntent {
    CAPTURE,
    AUTHORIZE
}
