// Stand-in for the PayPal Checkout SDK's PayPalEnterLoadingSpinner: a checkout view; only the static observer and the phase type that the app's lambda groups name
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalEnterLoadingSpinner extends FrameLayout {
    public PayPalEnterLoadingSpinner(Context context) {
        super(context);
    }

    /** The steps of the loading text. */
    public enum LoadingTextPhases {
        FIRST,
        SECOND
    }

    /** Keeps the phase it is handed as the view's tag. */
    public static void b(PayPalEnterLoadingSpinner view, LoadingTextPhases phase) {
        view.setTag(phase);
    }

    /** Shows the view for TRUE, hides it otherwise. */
    public static void a(PayPalEnterLoadingSpinner view, Boolean visible) {
        view.setVisibility(Boolean.TRUE.equals(visible) ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
