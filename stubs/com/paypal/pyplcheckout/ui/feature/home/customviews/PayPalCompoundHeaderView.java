// Stand-in for the PayPal Checkout SDK's PayPalCompoundHeaderView: a checkout view; only the static observers that the shrinker merged into the app's lambda groups
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.paypal.pyplcheckout.domain.userprofile.model.UserState;

public class PayPalCompoundHeaderView extends FrameLayout {
    public PayPalCompoundHeaderView(Context context) {
        super(context);
    }

    /** Keeps the latest user state as the view's tag. */
    public static void b(PayPalCompoundHeaderView view, UserState state) {
        view.setTag(state);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void e(PayPalCompoundHeaderView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void f(PayPalCompoundHeaderView view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /** Keeps the latest contingency event as the view's tag. */
    public static void d(PayPalCompoundHeaderView view, com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel event) {
        view.setTag(event);
    }
}
