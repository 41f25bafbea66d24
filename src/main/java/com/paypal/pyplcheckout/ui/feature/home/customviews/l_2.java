/*
 * Passes each event type and its result data on to a static handler for the bound object: the
 * currency conversion view for dispatch 0, the main paysheet view model for any other number.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class l_2 implements EventListener {
    public final int a;
    /**
     * Target whose runtime type must agree with the dispatch number, because the cast happens only
     * when an event arrives.
     */
    public final Object b;

    public l_2(Object target, int dispatchCase) {
        this.a = dispatchCase;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        Object target = this.b;
        switch (startIndex) {
            case 0:
                PayPalCurrencyConversionView.b((PayPalCurrencyConversionView) target, type, data);
                return;
            default:
                MainPaysheetViewModel.h((MainPaysheetViewModel) target, type, data);
                return;
        }
    }
}
