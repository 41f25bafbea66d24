// Stand-in for Stripe Android (stripe-android): a created payment method (id, type, card's last 4).
package com.stripe.android.model;

import com.stripe.android.core.model.StripeModel;

public final class PaymentMethod implements StripeModel {
    public final String id;
    public final String type;
    public final String last4;

    public PaymentMethod(String id, String type, String last4) {
        this.id = id;
        this.type = type;
        this.last4 = last4;
    }
}
