/*
 * Event listener bound to a view group. It forwards each event type and its result data to a
 * static handler, casting the group to the currency conversion view for dispatch 0 and to the top
 * banner view otherwise.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;

public final class o_2 implements EventListener {
    public final int a;
    /**
     * View group receiving the events; its runtime type must match the branch.
     */
    public final ViewGroup b;

    public o_2(ViewGroup viewGroup, int dispatchCase) {
        this.a = dispatchCase;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        ViewGroup viewGroup = this.b;
        switch (startIndex) {
            case 0:
                PayPalCurrencyConversionView.a((PayPalCurrencyConversionView) viewGroup, type, data);
                return;
            default:
                PayPalTopBannerView.a((PayPalTopBannerView) viewGroup, type, data);
                return;
        }
    }
}
