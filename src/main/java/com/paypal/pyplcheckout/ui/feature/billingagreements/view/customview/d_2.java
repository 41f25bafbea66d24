package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import android.view.ViewGroup;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalCryptoCurrencyConversionView;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

/**
 * Forwards each EventListener callback to a static handler on one of three custom views, chosen by
 * the int tag: 0 for the billing agreements info header, 1 for the crypto currency conversion
 * view, and any other value for the snapping recycler view. The view is cast on each event, so the
 * tag must match the view's class.
 */
public final class d_2 implements EventListener {
    // Selects which view handles the event.
    public final int a;
    /**
     * Typed as ViewGroup so that all three view classes fit one field.
     */
    public final ViewGroup b;

    public d_2(ViewGroup viewGroup, int i) {
        this.a = i;
        this.b = viewGroup;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        switch (this.a) {
            case 0:
                PayPalBillingAgreementsInfoHeader.e((PayPalBillingAgreementsInfoHeader) this.b, eventType, resultData);
                return;
            case 1:
                PayPalCryptoCurrencyConversionView.f((PayPalCryptoCurrencyConversionView) this.b, eventType, resultData);
                return;
            default:
                PayPalSnappingRecyclerView.a((PayPalSnappingRecyclerView) this.b, eventType, resultData);
                return;
        }
    }
}
