// Stand-in for the PayPal Checkout SDK's AddCardAlertViewState: an add-card alert state (a value the SDK's view models publish; the app never makes one)
package com.paypal.pyplcheckout.ui.feature.addcard.viewmodel;

public final class AddCardAlertViewState {
}
