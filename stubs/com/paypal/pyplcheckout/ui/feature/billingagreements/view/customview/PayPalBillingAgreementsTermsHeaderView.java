// Stand-in for the PayPal Checkout SDK's internal billing agreement terms header: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

public class PayPalBillingAgreementsTermsHeaderView {
    public static void a(PayPalBillingAgreementsTermsHeaderView view, android.view.View clicked) {}
}
