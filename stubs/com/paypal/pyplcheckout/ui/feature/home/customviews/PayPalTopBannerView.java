// Stand-in for the PayPal Checkout SDK's PayPalTopBannerView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public class PayPalTopBannerView extends FrameLayout {
    public PayPalTopBannerView(Context context) {
        super(context);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void e(PayPalTopBannerView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** An event of the checkout: kept as the view's tag. */
    public static void a(PayPalTopBannerView view, EventType type, ResultData data) {
        view.setTag(type);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void d(PayPalTopBannerView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void c(PayPalTopBannerView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
