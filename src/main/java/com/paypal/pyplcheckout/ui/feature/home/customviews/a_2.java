/*
 * Forwards a LiveData value to one of three checkout views' static handlers, or submits it as a
 * paged list to a filter fragment's adapter, with the route fixed by the dispatch number given at
 * construction. Target and value are cast per branch, so both must match the chosen case.
 */
package com.paypal.pyplcheckout.ui.feature.home.customviews;

import androidx.lifecycle.Observer;

import app.browse.FilterSpinnerListener;
import androidx.paging.PagedList;

import com.paypal.pyplcheckout.common.events.model.ContingencyEventsModel;
import com.paypal.pyplcheckout.domain.userprofile.model.UserState;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.PayPalUserAgreementTextView;
import com.paypal.pyplcheckout.ui.feature.useragreement.view.UserAgreementNavigationEvent;

public final class a_2 implements Observer {
    /**
     * Branch selector; 0 to 2 name the handlers and any other number takes the default.
     */
    public final int b;
    public final Object c;

    public a_2(Object target, int dispatchCase) {
        this.b = dispatchCase;
        this.c = target;
    }

    @Override
    public final void onChanged(Object value) {
        int startIndex = this.b;
        Object target = this.c;
        switch (startIndex) {
            case 0:
                PayPalCompoundHeaderView.b((PayPalCompoundHeaderView) target, (UserState) value);
                return;
            case 1:
                PayPalPoliciesAndRightsLinkView.r((PayPalPoliciesAndRightsLinkView) target, (ContingencyEventsModel) value);
                return;
            case 2:
                PayPalUserAgreementTextView.b((PayPalUserAgreementTextView) target, (UserAgreementNavigationEvent) value);
                return;
            default:
                ((FilterSpinnerListener) target).fragment.adapter.submitList((PagedList) value);
                return;
        }
    }
}
