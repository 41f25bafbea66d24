/*
 * Resolves the payment configuration, preferring the shared static instance and otherwise
 * rebuilding it from stored values, then storing it back so later calls skip the lookup.
 */
package payment.di

import android.app.Application
import app.di3.BindingProvider
import app.binding.InstanceBinding
import app.di3.Provider
import com.stripe.android.PaymentConfiguration

class PaymentConfigurationInitializer(
    applicationProvider: InstanceBinding<Application>
) : BindingProvider<PaymentConfiguration> {
    private val applicationProvider: Provider<Application> = applicationProvider

    // Returns the cached configuration, restoring it from the stored preferences when missing.
    override fun get(): PaymentConfiguration {
        val application = applicationProvider.get()
        var configuration: PaymentConfiguration? = PaymentConfiguration.d
        // Preferences are read only while the shared instance is empty.
        if (configuration == null) {
            val preferences = PaymentConfiguration.b_2(application).a
            val publishableKey = preferences.getString("key_publishable_key", null)
            // Without a stored publishable key nothing is rebuilt; a missing account id alone is
            // passed on as null.
            configuration = if (publishableKey != null) {
                PaymentConfiguration(publishableKey, preferences.getString("key_account_id", null))
            } else {
                null
            }
            // Throws instead of returning null, so callers never receive a missing configuration.
            if (configuration == null) {
                throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
            }
            // Stored before returning, so every later call reuses this object.
            PaymentConfiguration.d = configuration
        }
        return configuration
    }
}
