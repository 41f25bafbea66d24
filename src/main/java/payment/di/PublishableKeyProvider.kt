/*
 * Fetches the configuration on each get and returns its string field, so the value is never
 * captured at construction.
 */
package payment.di

import app.di3.Provider
import com.stripe.android.PaymentConfiguration

class PublishableKeyProvider(
    private val paymentConfigurationProvider: Provider<PaymentConfiguration>
) : Provider<String> {
    override fun get(): String = paymentConfigurationProvider.get().b
}
