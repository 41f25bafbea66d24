// Stand-in for the PayPal Checkout SDK's internal add-card (web) view holder: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.adapters;

import android.view.View;
import com.paypal.pyplcheckout.ui.feature.home.customviews.CardUiModel;

public class WebAddCardViewHolder {

    /** A click on the add-card row: no-op here (the checkout UI is not shown). */
    public static void b(WebAddCardViewHolder holder, CardUiModel.AddCardUiModel.Web card, View view) {
    }
}
