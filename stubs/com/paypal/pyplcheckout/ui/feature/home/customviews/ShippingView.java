// Stand-in for the PayPal Checkout SDK's ShippingView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class ShippingView extends FrameLayout {
    public ShippingView(Context context) {
        super(context);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void f(ShippingView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void n(ShippingView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void b(ShippingView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void l(ShippingView view, EventType type, ResultData data) {
        view.setTag(type);
    }
}
