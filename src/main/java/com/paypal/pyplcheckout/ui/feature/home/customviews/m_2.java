/*
 * Relays each event type and its result data to a static handler for the bound object, cast to the
 * currency conversion view when dispatch is 0 and to the main paysheet view model otherwise.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class m_2 implements EventListener {
    public final int a;
    /**
     * Bound target; a type that does not fit the dispatch number throws ClassCastException on the
     * first event.
     */
    public final Object b;

    public m_2(Object target, int dispatchCase) {
        this.a = dispatchCase;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        Object target = this.b;
        switch (startIndex) {
            case 0:
                PayPalCurrencyConversionView.g((PayPalCurrencyConversionView) target, type, data);
                return;
            default:
                MainPaysheetViewModel.k((MainPaysheetViewModel) target, type, data);
                return;
        }
    }
}
