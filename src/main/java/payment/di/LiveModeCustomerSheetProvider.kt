/*
 * Builds a one-element list from the live-mode flag; the holder's lambda is invoked again on every
 * get, so the flag is never captured at construction.
 */
package payment.di

import app.di3.BindingProvider
import app.di3.Provider
import checks.ProvisionChecks
import collections.ListFactory
import com.stripe.android.customersheet.y_2

class LiveModeCustomerSheetProvider(
    isLiveModeProvider: PaymentConfigurationHolder
) : BindingProvider<List<*>> {
    private val isLiveModeProvider: Provider<() -> Boolean> = isLiveModeProvider

    override fun get(): List<*> {
        val isLiveMode = isLiveModeProvider.get()
        val list = ListFactory.listOf(y_2.c_2(isLiveMode.invoke()))
        ProvisionChecks.requireProvided(list)
        return list
    }
}
