/*
 * Event listener that forwards each event type and its result data to a static handler for the
 * bound Identifiable. By dispatch number it casts that object to a crypto conversion view, a
 * snapping recycler view or the home fragment.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.fragments.HomeFragment;
import com.paypal.pyplcheckout.ui.navigation.interfaces.Identifiable;

public final class f_2 implements EventListener {
    public final int a;
    public final Identifiable b;

    public f_2(Identifiable identifiable, int dispatchCase) {
        this.a = dispatchCase;
        this.b = identifiable;
    }

    @Override
    public final void onEvent(EventType type, ResultData data) {
        int startIndex = this.a;
        Identifiable identifiable = this.b;
        switch (startIndex) {
            case 0:
                PayPalCryptoCurrencyConversionView.d((PayPalCryptoCurrencyConversionView) identifiable, type, data);
                return;
            case 1:
                PayPalSnappingRecyclerView.g((PayPalSnappingRecyclerView) identifiable, type, data);
                return;
            // Every number other than 0 and 1 reaches here, so the bound object must then be a
            // HomeFragment or the cast throws.
            default:
                HomeFragment.n((HomeFragment) identifiable, type, data);
                return;
        }
    }
}
