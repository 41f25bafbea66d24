/*
 * Event listener bound to a frame-layout view; it forwards each event type and its result data to
 * one of two static view handlers, picked by the dispatch number set at construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class e_2 implements EventListener {
    public final int a;
    public final FrameLayout b;

    public e_2(FrameLayout frameLayout, int dispatchCase) {
        this.a = dispatchCase;
        this.b = frameLayout;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        FrameLayout frameLayout = this.b;
        switch (startIndex) {
            case 0:
                // Dispatch 0 expects the crypto conversion view; any other number treats the
                // layout as the snapping recycler view.
                PayPalCryptoCurrencyConversionView.c((PayPalCryptoCurrencyConversionView) frameLayout, type, data);
                return;
            default:
                PayPalSnappingRecyclerView.d((PayPalSnappingRecyclerView) frameLayout, type, data);
                return;
        }
    }
}
