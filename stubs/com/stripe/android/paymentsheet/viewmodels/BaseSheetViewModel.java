// Stand-in for Stripe PaymentSheet's sheet view model (billing, no Stripe server here): no customer
// has saved cards, so editing or removing a saved card fails with a StripeException.
package com.stripe.android.paymentsheet.viewmodels;

import com.stripe.android.core.exception.StripeException;

import kotlin.coroutines.Continuation;

public class BaseSheetViewModel {
    /** Updates a saved card's brand: the failed kotlin.Result of the call. */
    public static Object c(BaseSheetViewModel viewModel, Object paymentMethod, Object cardParams, Continuation<?> continuation) {
        return kotlin.ResultKt.createFailure(new StripeException("No saved payment method to modify", 404));
    }

    /** Removes a saved card from the edit screen: the error, or null once removed. */
    public static Object e(BaseSheetViewModel viewModel, String paymentMethodId, Continuation<?> continuation) {
        return new StripeException("No saved payment method to remove", 404);
    }
}
