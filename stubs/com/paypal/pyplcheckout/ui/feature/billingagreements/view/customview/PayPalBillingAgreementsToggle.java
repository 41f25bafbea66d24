// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsToggle: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalBillingAgreementsToggle extends FrameLayout {
    public PayPalBillingAgreementsToggle(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void b(PayPalBillingAgreementsToggle view, ContingencyEventsModel arg0) {
        view.setTag(arg0);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void f(PayPalBillingAgreementsToggle view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void c(PayPalBillingAgreementsToggle view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
