/*
 * Acts as a single callback object for several listener interfaces, and each method casts the
 * stored target to the type that method needs. Only accept reads the selector. The other methods
 * hand the target and the result to a static helper or a function. A PayPal approval is passed on
 * for capture, and CaptureCallback then records the purchase.
 */
package app.callbacks

import com.applovin.impl.hc_2
import com.applovin.impl.r0_2
import com.applovin.impl.s0_2
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.renlarix.sdk.RenlaRixBannerAd
import com.renlarix.sdk.internal.Callback
import com.paypal.checkout.approve.Approval
import com.paypal.checkout.approve.OnApprove
import com.obdaza.ui.payment.PaymentPaypal

class ApprovalCallback(val target: Any, val selector: Int) : OnApprove, hc_2.a_2, com.criteo.publisher.s_2.a_2,
    io.reactivex.rxjava3.functions.Consumer<Any>, Callback,
    OnSuccessListener<Any?> {

    /**
     * Captures the approved order. CaptureCallback(paypal, 0) receives the capture result for the
     * same payment screen.
     */
    override fun onApprove(approval: Approval) {
        val paypal = target as PaymentPaypal
        approval.orderActions.capture(CaptureCallback(paypal, 0))
    }

    override fun a_6(): Any? {
        return com.criteo.publisher.s_2.O1(target as com.criteo.publisher.s_2)
    }

    override fun accept(result: Any) {
        val c = target
        // Selector 3 expects a rate limit and a RateLimiterClient. Every other selector expects a
        // Throwable.
        when (selector) {
            3 -> {
                val limit = result as RateLimitProto.RateLimit
                val client = c as RateLimiterClient
                // Wraps the received limit in a Maybe with a single value and stores it in the
                // client's c field.
                client.c = io.reactivex.rxjava3.core.Maybe.just(limit)
            }
            else -> {
                val e = result as Throwable
                // Joins the message and the cause with " - ". A missing message or cause appears
                // as the text "null".
                val os = arrayOf<Any?>(e.message + " - " + e.cause)
                timber.log.Timber.d("In onError()%s", *os)
            }
        }
    }

    override fun call(result: Any?) {
        RenlaRixBannerAd.a(target as RenlaRixBannerAd, result as String)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        // The target must be a one-argument function, and the success result is passed to it
        // unchanged.
        val function1 = target as Function1<Any?, Any?>
        function1.invoke(result)
    }

    override fun a(it: Any?) {
        r0_2.R(target as s0_2.a_2, it as s0_2)
    }
}
