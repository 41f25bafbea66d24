// Stand-in for the PayPal Checkout SDK's internal offer card view holder: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class OfferViewHolder {

    /** A click on an offer card: no-op here (the checkout UI is not shown). */
    public static void b(OfferViewHolder holder, CardUiModel.OfferCardUiModel offer, View view) {
    }
}
