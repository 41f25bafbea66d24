/*
 * Event listener that forwards each event type and its result data to a static handler for the
 * bound object. Dispatch 0 casts that object to the currency conversion view and every other
 * number to the main paysheet view model.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class k_2 implements EventListener {
    public final int a;
    /**
     * Bound object; it must match the type its dispatch number expects, or the cast throws.
     */
    public final Object b;

    public k_2(Object target, int dispatchCase) {
        this.a = dispatchCase;
        this.b = target;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        Object target = this.b;
        switch (startIndex) {
            case 0:
                PayPalCurrencyConversionView.f((PayPalCurrencyConversionView) target, type, data);
                return;
            default:
                MainPaysheetViewModel.j((MainPaysheetViewModel) target, type, data);
                return;
        }
    }
}
