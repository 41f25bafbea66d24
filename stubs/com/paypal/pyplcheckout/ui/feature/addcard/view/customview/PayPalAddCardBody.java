// Stand-in for the PayPal Checkout SDK's PayPalAddCardBody (its add-card form): only the static click
// handler that the shrinker merged into the app's lambda groups.
package com.paypal.pyplcheckout.ui.feature.addcard.view.customview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class PayPalAddCardBody extends FrameLayout {
    public PayPalAddCardBody(Context context) {
        super(context);
    }

    /** A tap on the form: hands the focus to the form. */
    public static void a(PayPalAddCardBody body, View view) {
        body.requestFocus();
    }
}
