/*
 * Forwards a LiveData value to one of two checkout views' static handlers, or submits it as a
 * paged list to a filter fragment's adapter, as chosen by the dispatch number fixed at
 * construction.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.FilterSpinnerListener;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;

public final class b_2 implements Observer {
    public final int b;
    public final Object c;

    public b_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        int startIndex = this.b;
        Object target = this.c;
        // Dispatch 0 expects a Boolean and 1 a contingency event; every other number takes the
        // paged-list default.
        switch (startIndex) {
            case 0:
                PayPalCompoundHeaderView.e((PayPalCompoundHeaderView) target, (Boolean) value);
                return;
            case 1:
                PayPalUserAgreementTextView.f((PayPalUserAgreementTextView) target, (ContingencyEventsModel) value);
                return;
            default:
                ((FilterSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
                return;
        }
    }
}
