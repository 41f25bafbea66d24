// Stand-in for PayPal Native Checkout (com.paypal.checkout): the buyer's last step's label.
package com.paypal.checkout.createorder;

public enum UserAction {
    CONTINUE,
    PAY_NOW
}
