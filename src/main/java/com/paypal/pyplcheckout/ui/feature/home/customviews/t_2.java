/*
 * Forwards an event type and its data to one of three receivers chosen by the mode, calling a
 * static method with the receiver first: a PayPalExitLoadingSpinner for 0, a ShippingView for 1,
 * and a MainPaysheetViewModel for any other mode.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class t_2 implements EventListener {
    /**
     * The mode is fixed at construction, and b must have the type this mode casts to, or onEvent
     * throws ClassCastException.
     */
    public final int a;
    public final Object b;

    public t_2(Object o, int i) {
        a = i;
        b = o;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        switch (a) {
            case 0:
                PayPalExitLoadingSpinner.c((PayPalExitLoadingSpinner) b, type, data);
                return;
            case 1:
                ShippingView.l((ShippingView) b, type, data);
                return;
            default:
                MainPaysheetViewModel.d((MainPaysheetViewModel) b, type, data);
                return;
        }
    }
}
