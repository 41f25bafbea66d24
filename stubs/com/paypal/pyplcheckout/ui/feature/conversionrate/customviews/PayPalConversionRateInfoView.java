// Stand-in for the PayPal Checkout SDK's internal conversion rate view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.conversionrate.customviews;

public class PayPalConversionRateInfoView {
    public static void d(PayPalConversionRateInfoView view, String rate) {}
}
