/*
 * For mode 0 the event goes to expanded cart details, and for every other mode to the main
 * paysheet view model, each through a static handler given the receiver first.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

public final class z_2 implements EventListener {
    /**
     * Only 0 reaches the cart details handler; any other value casts b to MainPaysheetViewModel
     * and throws if b is not one.
     */
    public final int a;
    public final Object b;

    public z_2(Object o, int i) {
        a = i;
        b = o;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        switch (a) {
            case 0:
                PayPalExpandedCartDetails.j((PayPalExpandedCartDetails) b, type, data);
                return;
            default:
                MainPaysheetViewModel.e((MainPaysheetViewModel) b, type, data);
                return;
        }
    }
}
