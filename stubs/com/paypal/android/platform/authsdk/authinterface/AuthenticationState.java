// Stand-in for the PayPal auth SDK's AuthenticationState: where a PayPal sign-in stands. Sign-in is a
// service that can't be had here, so nothing moves past UNAUTHENTICATED unless a test sets it.
package com.paypal.android.platform.authsdk.authinterface;

public enum AuthenticationState {
    UNAUTHENTICATED,
    AUTHENTICATED
}
