// Stand-in for the PayPal Checkout SDK's internal shipping methods info view: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.shipping.view;

import android.content.Context;
import android.widget.LinearLayout;

import com.paypal.pyplcheckout.data.model.pojo.ShippingMethods;

/** The checkout's shipping methods summary; the stand-in keeps the last methods it was given. */
public class PayPalShippingMethodsInfoView extends LinearLayout {
    private ShippingMethods shippingMethods;

    public PayPalShippingMethodsInfoView(Context context) {
        super(context);
    }

    /** The observed shipping methods changed: kept for the view. */
    public static void b(PayPalShippingMethodsInfoView view, ShippingMethods methods) {
        view.shippingMethods = methods;
    }
}
