/*
 * Observer that passes a Boolean to the crypto conversion view's static handler for dispatch 0;
 * for every other number it submits the received paged list to a language fragment's adapter.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.LanguageSpinnerListener;
import androidx.paging.PagedList;

public final class j_2 implements Observer {
    public final int b;
    /**
     * Target object, cast per branch to the view or to the spinner listener.
     */
    public final Object c;

    public j_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        int startIndex = this.b;
        Object target = this.c;
        switch (startIndex) {
            case 0:
                PayPalCryptoCurrencyConversionView.e((PayPalCryptoCurrencyConversionView) target, (Boolean) value);
                return;
            default:
                ((LanguageSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
                return;
        }
    }
}
