// Stand-in for the PayPal Checkout SDK's PayPalUserAgreementTextView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.useragreement.view;

import android.content.Context;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;

public class PayPalUserAgreementTextView extends FrameLayout {
    public PayPalUserAgreementTextView(Context context) {
        super(context);
    }

    /** Keeps the latest value it is handed as the view's tag. */
    public static void b(PayPalUserAgreementTextView view, UserAgreementNavigationEvent event) {
        view.setTag(event);
    }

    /** Keeps the latest value it is handed as the view's tag. */
    public static void f(PayPalUserAgreementTextView view, ContingencyEventsModel event) {
        view.setTag(event);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void d(PayPalUserAgreementTextView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? VISIBLE : GONE);
    }
}
