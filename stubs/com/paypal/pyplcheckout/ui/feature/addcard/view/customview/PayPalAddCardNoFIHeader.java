// Stand-in for the PayPal Checkout SDK's internal add-card header view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

public class PayPalAddCardNoFIHeader {
    public static void b(PayPalAddCardNoFIHeader header, android.view.View view) {}
}
