/*
 * Hands out a Boolean-returning lambda built around the configuration initializer, so the value is
 * computed on each invocation.
 */
package payment.di

import app.di3.BindingProvider
import app.di3.Provider
import com.stripe.android.PaymentConfiguration
import config.PaymentConfigLambda

class PaymentConfigurationHolder(
    paymentConfigurationProvider: PaymentConfigurationInitializer
) : BindingProvider<() -> Boolean> {
    private val paymentConfigurationProvider: Provider<PaymentConfiguration> = paymentConfigurationProvider

    /**
     * The cast succeeds because the constructor accepts only a PaymentConfigurationInitializer.
     */
    override fun get(): () -> Boolean =
        PaymentConfigLambda(paymentConfigurationProvider as PaymentConfigurationInitializer, 3)
}
