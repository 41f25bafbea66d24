// Stand-in for Stripe Android (stripe-android): receives the result of an asynchronous Stripe call
// on the main looper.
package com.stripe.android;

import com.stripe.android.core.model.StripeModel;

public interface ApiResultCallback<ResultType extends StripeModel> {
    void onSuccess(ResultType result);

    void onError(Exception e);
}
