// Stand-in for the PayPal auth SDK's internal OTP error view model: only the members the app's merged lambda groups call.
package com.paypal.android.platform.authsdk.otplogin.ui.error;

public class OtpErrorViewModel {
    public static class OtpErrorViewState {
    }
}
