// Stand-in for the PayPal Checkout SDK's TransactionDetails: the debug transaction details (a value the SDK's view models publish; the app never makes one)
package com.paypal.pyplcheckout.domain.debug;

public final class TransactionDetails {
}
