// Stand-in for the PayPal checkout SDK's alert toast view: only the member the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews.alertview;

public class PayPalAlertToastView {
    /** Its delayed hide: the stand-in shows no toast. */
    public static void c(PayPalAlertToastView view) {}
}
