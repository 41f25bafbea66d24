// Stand-in for Stripe Android (stripe-android): no Stripe server here, so billing answers unpaid:
// createPaymentMethod reports the card declined and onPaymentResult reports a payment intent that
// still requires a payment method. Only a test's own call (setPaidForTests) makes them succeed.
// Callbacks arrive on the main looper.
package com.stripe.android;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.VisibleForTesting;

import com.stripe.android.core.exception.StripeException;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;
import com.stripe.android.model.StripeIntent;

public class Stripe {
    /** The request code of Stripe's payment confirmation screen. */
    public static final int PAYMENT_REQUEST_CODE = 50000;

    private static volatile boolean paidForTests;
    private static int nextId = 1;
    private static volatile String lastPaymentMethodId;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String publishableKey;

    public Stripe(Context context, String publishableKey) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.publishableKey = publishableKey;
    }

    /** For tests only: true makes card payments succeed; false (the default) declines them. */
    @VisibleForTesting
    public static void setPaidForTests(boolean paid) {
        paidForTests = paid;
    }

    /** For tests only: the id of the last payment method created (paid mode), or null. */
    @VisibleForTesting
    public static String lastPaymentMethodIdForTests() {
        return lastPaymentMethodId;
    }

    public void createPaymentMethod(final PaymentMethodCreateParams params, final ApiResultCallback<? super PaymentMethod> callback) {
        if (paidForTests) {
            final PaymentMethod method = new PaymentMethod("pm_local_" + nextId(), "card", params.getLast4());
            lastPaymentMethodId = method.id;
            main.post(() -> callback.onSuccess(method));
        } else {
            final StripeException declined = new StripeException("Your card was declined.", 402);
            main.post(() -> callback.onError(declined));
        }
    }

    /** Handles the result of Stripe's confirmation screen; false when the result is not Stripe's. */
    public boolean onPaymentResult(int requestCode, Intent data, final ApiResultCallback<? super PaymentIntentResult> callback) {
        if (data == null || requestCode != PAYMENT_REQUEST_CODE) {
            return false;
        }
        final PaymentIntentResult result = paidForTests
                ? new PaymentIntentResult(new PaymentIntent("pi_local_" + nextId(), null, null, StripeIntent.Status.Succeeded), null)
                : new PaymentIntentResult(new PaymentIntent("pi_local_" + nextId(), null, null, StripeIntent.Status.RequiresPaymentMethod), "Your card was declined.");
        main.post(() -> callback.onSuccess(result));
        return true;
    }

    private static synchronized int nextId() {
        return nextId++;
    }
}
