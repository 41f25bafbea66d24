// Stand-in for Stripe PaymentSheet's options-state mapper (billing, not here): what the sheet's
// options state is built with.
package com.stripe.android.paymentsheet.viewmodels;

import kotlin.jvm.functions.Function0;

public class PaymentOptionsStateMapper {
    /** Passed on to the options state as is. */
    public final Object e;
    /** Whether Google Pay is ready on this device. */
    public final boolean f;
    /** Whether saved methods show apart from the new-card option. */
    public final Function0<Boolean> g;

    public PaymentOptionsStateMapper(Object e, boolean f, Function0<Boolean> g) {
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
