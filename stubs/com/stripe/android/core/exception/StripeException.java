// Stand-in for Stripe Android (stripe-android): a failed Stripe call, with its HTTP status code.
package com.stripe.android.core.exception;

public class StripeException extends Exception {
    private final int statusCode;

    public StripeException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
