// Stand-in for the PayPal Checkout SDK's internal country picker header: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

public class PayPalCountryPickerHeader {
    public static void a(PayPalCountryPickerHeader header, android.view.View view) {}
}
