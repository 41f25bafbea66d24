// Stand-in for the PayPal Checkout SDK's internal address review screen: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

public class PYPLNewShippingAddressReviewFragment {
    public static void o(PYPLNewShippingAddressReviewFragment fragment, com.paypal.pyplcheckout.ui.feature.addressbook.AddressReviewState state) {}
}
