// Stand-in for the PayPal Checkout SDK's PayPalExpandedCartDetails: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalExpandedCartDetails extends FrameLayout {
    public PayPalExpandedCartDetails(Context context) {
        super(context);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void e(PayPalExpandedCartDetails view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void c(PayPalExpandedCartDetails view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalExpandedCartDetails view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void g(PayPalExpandedCartDetails view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void j(PayPalExpandedCartDetails view, EventType type, ResultData data) {
        view.setTag(type);
    }
}
