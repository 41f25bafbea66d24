// Stand-in for Stripe PaymentSheet's Google Pay state (billing, not here): Available or not.
package com.stripe.android.paymentsheet.state;

public abstract class GooglePayState {
    /** Google Pay can be offered. */
    public static final class Available extends GooglePayState {
    }
}
