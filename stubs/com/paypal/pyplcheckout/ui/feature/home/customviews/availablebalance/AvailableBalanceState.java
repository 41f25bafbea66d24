// Stand-in for the PayPal Checkout SDK's internal available balance state: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailableBalanceState {
}
