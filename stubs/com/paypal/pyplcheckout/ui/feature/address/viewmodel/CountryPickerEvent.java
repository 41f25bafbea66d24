// Stand-in for the PayPal Checkout SDK's CountryPickerEvent: a country-picker event (a value the SDK's view models publish; the app never makes one)
package com.paypal.pyplcheckout.ui.feature.address.viewmodel;

public final class CountryPickerEvent {
}
