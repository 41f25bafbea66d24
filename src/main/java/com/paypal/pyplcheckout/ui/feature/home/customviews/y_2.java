/*
 * Passes each event to expanded cart details for mode 0, or otherwise to the main paysheet view
 * model, via static handlers that each receive the target first.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class y_2 implements EventListener {
    /**
     * Zero selects the cart details branch and every other value the view model branch, and b must
     * have the matching type.
     */
    public final int a;
    public final Object b;

    public y_2(Object o, int i) {
        a = i;
        b = o;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        switch (a) {
            case 0:
                PayPalExpandedCartDetails.g((PayPalExpandedCartDetails) b, type, data);
                return;
            default:
                MainPaysheetViewModel.n((MainPaysheetViewModel) b, type, data);
                return;
        }
    }
}
