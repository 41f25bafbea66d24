// Stand-in for the PayPal auth SDK's internal OTP error screen: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorFragment {
    public static void n(OtpErrorFragment fragment, android.view.View view) {}
    public static void m(OtpErrorFragment fragment, OtpErrorViewModel.OtpErrorViewState state) {}
}
