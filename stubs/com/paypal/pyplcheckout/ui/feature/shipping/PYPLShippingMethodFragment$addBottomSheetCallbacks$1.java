// Stand-in for the PayPal Checkout SDK's bottom-sheet callback of its shipping-method fragment (the
// class name is the SDK's): only the static touch handler that the shrinker merged into the app's
// lambda group i0_2.
package com.paypal.pyplcheckout.ui.feature.shipping;

import android.view.MotionEvent;
import android.view.View;

public final class PYPLShippingMethodFragment$addBottomSheetCallbacks$1 {
    /** Leaves the touch to the view itself. */
    public static boolean a(View view, MotionEvent event) {
        return false;
    }
}
