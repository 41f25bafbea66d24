// Stand-in for the PayPal Checkout SDK's internal card list item model: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.home.customviews;

public abstract class CardUiModel {

    public static class OfferCardUiModel extends CardUiModel {
    }

    public static class AddCardUiModel extends CardUiModel {
        public static class Web extends AddCardUiModel {
        }
    }
}
