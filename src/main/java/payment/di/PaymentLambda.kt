/*
 * Runs one of three actions picked by the type code: 0 reads a field of the provided
 * configuration, 1 focuses the card widget's CVC field, and any other returns the target as an
 * Application; a target of the wrong type makes the cast throw.
 */
package payment.di

import android.app.Application
import app.di3.Provider
import com.stripe.android.PaymentConfiguration
import com.stripe.android.view.CardInputWidget

class PaymentLambda(private val target: Any, private val type: Int) : () -> Any? {
    override fun invoke(): Any? = when (type) {
        0 -> ((target as Provider<*>).get() as PaymentConfiguration).c
        1 -> {
            (target as CardInputWidget).cvcEditText.requestFocus()
            Unit
        }
        else -> target as Application
    }
}
