// Stand-in for the PayPal Checkout SDK's internal auth view model: only the members the app's merged lambda groups call.
package com.paypal.pyplcheckout.ui.feature.auth.viewmodel;

public class AuthViewModel {
    public static class TokenToCodeTransferState {
    }
}
