// Stand-in for Stripe PaymentSheet's payment selection (billing, not here): the option the user picked.
package com.stripe.android.paymentsheet.model;

public abstract class PaymentSelection {
}
