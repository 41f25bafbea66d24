// Stand-in for the PayPal Checkout SDK's internal home body container: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalHomeBodyContainer {
    public static void b(PayPalHomeBodyContainer container, boolean visible) {}
}
