// Stand-in for the PayPal Checkout SDK's PayPalExitLoadingSpinner: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalExitLoadingSpinner extends FrameLayout {
    public PayPalExitLoadingSpinner(Context context) {
        super(context);
    }

    /** Keeps the latest state it is handed as the view's tag. */
    public static void b(PayPalExitLoadingSpinner view, ContingencyEventsModel arg0) {
        view.setTag(arg0);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalExitLoadingSpinner view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void c(PayPalExitLoadingSpinner view, EventType type, ResultData data) {
        view.setTag(type);
    }
}
