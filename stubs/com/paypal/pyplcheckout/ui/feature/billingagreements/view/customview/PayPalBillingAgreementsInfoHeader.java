// Stand-in for the PayPal Checkout SDK's PayPalBillingAgreementsInfoHeader: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel.BaInfoHeaderState;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalBillingAgreementsInfoHeader extends FrameLayout {
    public PayPalBillingAgreementsInfoHeader(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void f(PayPalBillingAgreementsInfoHeader view, ContingencyEventsModel arg0) {
        view.setTag(arg0);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void b(PayPalBillingAgreementsInfoHeader view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void c(PayPalBillingAgreementsInfoHeader view, BaInfoHeaderState arg0) {
        view.setTag(arg0);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void d(PayPalBillingAgreementsInfoHeader view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void e(PayPalBillingAgreementsInfoHeader view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** A tap on the info header: flips its expanded state, kept as the view's selected flag. */
    public static void a(PayPalBillingAgreementsInfoHeader view, View clicked) {
        view.setSelected(!view.isSelected());
    }
}
