package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.widget.FrameLayout;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCurrencyConversionView;

/**
 * Forwards each EventListener callback to one of two static view handlers chosen by the int tag.
 * Tag 0 sends it to the billing agreements toggle's f handler, and any other value sends it to the
 * currency conversion view's k handler.
 */
public final class l_2 implements EventListener {
    // Selects which view handles the event.
    public final int a;
    /**
     * Typed as FrameLayout so both views share one field; it is cast per event, so a mismatched
     * tag throws ClassCastException.
     */
    public final FrameLayout b;

    public l_2(FrameLayout frameLayout, int i) {
        this.a = i;
        this.b = frameLayout;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalBillingAgreementsToggle.f((PayPalBillingAgreementsToggle) this.b, eventType, resultData);
                return;
            default:
                PayPalCurrencyConversionView.k((PayPalCurrencyConversionView) this.b, eventType, resultData);
                return;
        }
    }
}
