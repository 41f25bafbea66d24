// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsTermsFooterLink: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTermsFooterState;

public class PayPalBillingAgreementsTermsFooterLink extends FrameLayout {
    public PayPalBillingAgreementsTermsFooterLink(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void a(PayPalBillingAgreementsTermsFooterLink view, BaTermsFooterState arg0, View arg1) {
        view.setTag(arg0);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void b(PayPalBillingAgreementsTermsFooterLink view, BaTermsFooterState arg0) {
        view.setTag(arg0);
    }
}
