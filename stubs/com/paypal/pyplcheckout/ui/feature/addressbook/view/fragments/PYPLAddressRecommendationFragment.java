// Stand-in for the PayPal Checkout SDK's internal address recommendation screen: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.fragments;

public class PYPLAddressRecommendationFragment {
    public static void o(PYPLAddressRecommendationFragment fragment, android.view.View view) {}
}
