// Stand-in for the PayPal auth SDK's internal OTP phone screen: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.otplogin.ui.phone;

public class OtpPhoneFragment {
    public static void m(OtpPhoneFragment fragment, android.view.View view) {}
    public static void n(OtpPhoneFragment fragment, android.view.View view) {}
    public static void o(OtpPhoneFragment fragment, android.view.View view) {}
    public static void p(OtpPhoneFragment fragment, android.view.View view) {}
    public static void q(OtpPhoneFragment fragment, android.view.View view) {}
    public static void r(OtpPhoneFragment fragment, android.view.View view) {}
}
