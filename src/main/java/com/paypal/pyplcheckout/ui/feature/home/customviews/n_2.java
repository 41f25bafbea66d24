/*
 * Sends each incoming event type and its result data to a static handler for the bound object,
 * treating that object as the currency conversion view for dispatch 0 and as the main paysheet
 * view model for every other number.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class n_2 implements EventListener {
    public final int a;
    /**
     * Object receiving the events; its class must fit the branch chosen by the dispatch number.
     */
    public final Object b;

    public n_2(Object target, int dispatchCase) {
        this.a = dispatchCase;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        Object target = this.b;
        switch (startIndex) {
            case 0:
                PayPalCurrencyConversionView.j((PayPalCurrencyConversionView) target, type, data);
                return;
            default:
                MainPaysheetViewModel.r((MainPaysheetViewModel) target, type, data);
                return;
        }
    }
}
