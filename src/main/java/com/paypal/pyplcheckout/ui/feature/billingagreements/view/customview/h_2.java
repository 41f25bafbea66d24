package com.paypal.pyplcheckout.ui.feature.billingagreements.view.customview;

import com.paypal.pyplcheckout.common.events.EventListener;
import com.paypal.pyplcheckout.common.events.EventType;
import com.paypal.pyplcheckout.common.events.ResultData;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

/**
 * Forwards each EventListener callback to one of two static handlers chosen by the int tag. Tag 0
 * sends the event type and result data to the billing agreements text view's a handler, and any
 * other value sends them to the main paysheet view model's A handler.
 */
public final class h_2 implements EventListener {
    // Selects which target handles the event.
    public final int a;
    /**
     * Cast on each event to the type the tag selects, so a mismatched pairing throws
     * ClassCastException at dispatch.
     */
    public final Object b;

    public h_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override
    public final void onEvent(EventType eventType, ResultData resultData) {
        int i = this.a;
        Object obj = this.b;
        switch (i) {
            case 0:
                PayPalBillingAgreementsTextView.a((PayPalBillingAgreementsTextView) obj, eventType, resultData);
                return;
            default:
                MainPaysheetViewModel.A((MainPaysheetViewModel) obj, eventType, resultData);
                return;
        }
    }
}
