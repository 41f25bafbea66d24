// Stand-in for the PayPal Checkout SDK's internal address search view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

public class PayPalNewShippingAddressSearchView {
    public static void c(PayPalNewShippingAddressSearchView view, kotlin.Pair pair) {}
}
