// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsTextView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaTextState;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalBillingAgreementsTextView extends FrameLayout {
    public PayPalBillingAgreementsTextView(Context context) {
        super(context);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void d(PayPalBillingAgreementsTextView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void c(PayPalBillingAgreementsTextView view, BaTextState arg0) {
        view.setTag(arg0);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalBillingAgreementsTextView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void e(PayPalBillingAgreementsTextView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** A contingency event of the checkout: kept as the view's tag. */
    public static void b(PayPalBillingAgreementsTextView view, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel event) {
        view.setTag(event);
    }
}
