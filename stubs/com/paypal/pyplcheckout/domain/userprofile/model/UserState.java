// Stand-in for the PayPal Checkout SDK's UserState: the buyer's profile state (a value its view models publish; the app never makes one)
package com.paypal.pyplcheckout.domain.userprofile.model;

public final class UserState {
}
