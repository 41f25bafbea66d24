// Stand-in for the PayPal Checkout SDK's internal available balance view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews.availablebalance;

public class AvailablePpBalanceView {
    public static void e(AvailablePpBalanceView view, boolean enabled) {}
    public static void c(AvailablePpBalanceView view, AvailableBalanceState state) {}
}
