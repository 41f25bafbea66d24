// Stand-in for PayPal Native Checkout (com.paypal.checkout): told when the buyer approves.
package com.paypal.checkout.approve;

public interface OnApprove {
    void onApprove(Approval approval);
}
