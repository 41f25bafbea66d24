// Stand-in for the PayPal Checkout SDK's internal new shipping address header view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.addressbook.view.customviews;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalNewShippingAddressHeaderView extends FrameLayout {
    public PayPalNewShippingAddressHeaderView(Context context) {
        super(context);
    }

    /** The header text: kept as the view's tag. */
    public static void a(PayPalNewShippingAddressHeaderView view, String text) {
        view.setTag(text);
    }
}
