// Stand-in for the PayPal Checkout SDK's internal PayPalCountryPickerBody (a checkout view): only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.address.view.customview;

import android.content.Context;
import android.widget.FrameLayout;

public class PayPalCountryPickerBody extends FrameLayout {
    public PayPalCountryPickerBody(Context context) {
        super(context);
    }

    /** The picked country: kept as the view's tag. */
    public static void b(PayPalCountryPickerBody view, String country) {
        view.setTag(country);
    }
}
