/*
 * Touch listener that hands each view and motion event to one of two static handlers, chosen by
 * the dispatch number. It returns that handler's result, which Android treats as whether the touch
 * was consumed.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.MotionEvent;
import android.view.View;

import com.paypal.pyplcheckout.ui.feature.shipping.PYPLShippingMethodFragment$addBottomSheetCallbacks$1;

public final class i0_2 implements View.OnTouchListener {
    public final int b;

    public i0_2(int dispatchCase) {
        this.b = dispatchCase;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.b) {
            case 0:
                return SnappingRecyclerView.b(view, motionEvent);
            default:
                return PYPLShippingMethodFragment$addBottomSheetCallbacks$1.a(view, motionEvent);
        }
    }
}
