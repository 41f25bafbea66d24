// Stand-in for the PayPal Checkout SDK's internal add-card header view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardHeader {
    public static void b(PayPalAddCardHeader header, android.view.View view) {}
}
