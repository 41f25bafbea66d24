// Stand-in for Stripe Android (stripe-android): the marker of Stripe API objects.
package com.stripe.android.core.model;

public interface StripeModel {
}
