// Stand-in for PayPal Native Checkout (com.paypal.checkout): keeps the app's CheckoutConfig. No
// PayPal server here, so the buyer never approves an order unless a test says so
// (setApprovedForTests); only then do onApprove and a completed capture follow.
package com.paypal.checkout;

import androidx.annotation.VisibleForTesting;

import com.paypal.checkout.config.CheckoutConfig;

public final class PayPalCheckout {
    private static CheckoutConfig config;
    private static volatile boolean approvedForTests;

    private PayPalCheckout() {
    }

    public static synchronized void setConfig(CheckoutConfig checkoutConfig) {
        config = checkoutConfig;
    }

    public static synchronized CheckoutConfig getConfig() {
        return config;
    }

    /** For tests only: true makes the buyer approve each created order (and its capture succeed). */
    @VisibleForTesting
    public static void setApprovedForTests(boolean approved) {
        approvedForTests = approved;
    }

    /** Whether the (stand-in) buyer approves orders. */
    public static boolean isApproved() {
        return approvedForTests;
    }
}
