// Stand-in for the PayPal Checkout SDK's internal address review state: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook;

public class AddressReviewState {
}
