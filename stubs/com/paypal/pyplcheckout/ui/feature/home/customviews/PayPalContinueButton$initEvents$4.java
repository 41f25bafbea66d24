// Stand-in for the PayPal Checkout SDK's internal continue button click lambda: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public class PayPalContinueButton$initEvents$4 {
    public static void a(PayPalContinueButton button, android.view.View view) {}
}
