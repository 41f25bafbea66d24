// Stand-in for PayPal Native Checkout (com.paypal.checkout): the PayPal environment.
package com.paypal.checkout.config;

public enum Environment {
    LIVE,
    SANDBOX
}
