// Stand-in for the PayPal Checkout SDK's SnappingRecyclerView: only the static touch handler that the
// shrinker merged into the app's lambda group i0_2.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

public final class SnappingRecyclerView {
    /** Leaves the touch to the view itself. */
    public static boolean b(View view, MotionEvent event) {
        return false;
    }
}
