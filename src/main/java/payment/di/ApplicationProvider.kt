/*
 * Supplies the Application from an injected provider, running it through
 * ProvisionChecks.requireProvided before returning it.
 */
package payment.di

import android.app.Application
import app.di3.BindingProvider
import app.di3.Provider
import checks.ProvisionChecks

class ApplicationProvider(
    private val applicationProvider: Provider<Application>
) : BindingProvider<Application> {
    override fun get(): Application {
        val application = applicationProvider.get()
        ProvisionChecks.requireProvided(application)
        return application
    }
}
