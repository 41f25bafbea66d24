/*
 * Routes an event to a PayPalExitLoadingSpinner for mode 0, a ShippingView for mode 1, or a
 * MainPaysheetViewModel otherwise, using a different static handler on each receiver than the
 * other three-way dispatcher.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class u_2 implements EventListener {
    /**
     * Any mode above 1 selects the view model branch, so b must then be a MainPaysheetViewModel or
     * the cast fails.
     */
    public final int a;
    public final Object b;

    public u_2(Object o, int i) {
        a = i;
        b = o;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        switch (a) {
            case 0:
                PayPalExitLoadingSpinner.a((PayPalExitLoadingSpinner) b, type, data);
                return;
            case 1:
                ShippingView.b((ShippingView) b, type, data);
                return;
            default:
                MainPaysheetViewModel.B((MainPaysheetViewModel) b, type, data);
                return;
        }
    }
}
