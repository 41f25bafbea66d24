// Stand-in for the PayPal auth SDK's internal split login screen: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.splitlogin.ui;

public class SplitLoginFragment {
    public static void m(SplitLoginFragment fragment, android.view.View view) {}

    public static void o(SplitLoginFragment fragment, android.view.View view) {}
}
