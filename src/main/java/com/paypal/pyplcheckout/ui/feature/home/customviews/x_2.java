/*
 * Sends an event to expanded cart details when the mode is 0, and to the main paysheet view model
 * for every other mode, through static methods that take the receiver first.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class x_2 implements EventListener {
    /**
     * Any nonzero mode selects the view model branch, so b must match that mode's receiver type or
     * the cast throws.
     */
    public final int a;
    public final Object b;

    public x_2(Object o, int i) {
        a = i;
        b = o;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        switch (a) {
            case 0:
                PayPalExpandedCartDetails.a((PayPalExpandedCartDetails) b, type, data);
                return;
            default:
                MainPaysheetViewModel.g((MainPaysheetViewModel) b, type, data);
                return;
        }
    }
}
