// Stand-in for Stripe Android (stripe-android): a payment intent (id, amount, currency, status).
package com.stripe.android.model;

public final class PaymentIntent implements StripeIntent {
    private final String id;
    private final Long amount;
    private final String currency;
    private final Status status;

    public PaymentIntent(String id, Long amount, String currency, Status status) {
        this.id = id;
        this.amount = amount;
        this.currency = currency;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    public Long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
