// Stand-in for the PayPal Checkout SDK's BaTermsFooterState: a billing-agreements view state (a value the SDK's view models publish; the app never makes one)
package com.paypal.pyplcheckout.ui.feature.billingagreements.viewmodel;

public final class BaTermsFooterState {
}
