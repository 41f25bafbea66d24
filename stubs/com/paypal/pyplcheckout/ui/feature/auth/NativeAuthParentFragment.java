// Stand-in for the PayPal Checkout SDK's internal native auth screen: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.auth;

public class NativeAuthParentFragment {
    public static void n(NativeAuthParentFragment fragment, android.view.View view) {}
}
