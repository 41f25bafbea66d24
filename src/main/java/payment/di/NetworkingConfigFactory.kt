/*
 * Assembles a networking configuration object from the application's package manager, package name
 * and package info, plus providers for the publishable key and the network type.
 */
package payment.di

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import app.di3.BindingProvider
import app.di3.Provider
import com.stripe.android.PaymentConfiguration
import com.stripe.android.core.networking.b_2
import network.NetworkTypeDetector

class NetworkingConfigFactory(
    private val applicationProvider: Provider<Application>,
    private val paymentConfigurationProvider: Provider<PaymentConfiguration>
) : BindingProvider<b_2> {
    override fun get(): b_2 {
        val context: Context = applicationProvider.get()
        val packageManager = context.packageManager
        // A null package name is replaced by a fallback, so that argument is never null.
        val packageName = context.packageName ?: ""
        // A failed lookup leaves the package info unset.
        val packageInfo: PackageInfo? = try {
            context.packageManager.getPackageInfo(context.packageName, 0)
        } catch (e: Throwable) {
            null
        }
        // The key is read from the configuration only when this provider's get runs, not while
        // building the object.
        val publishableKeyProvider = PublishableKeyProvider(paymentConfigurationProvider)
        val networkTypeProvider = Provider(NetworkTypeDetector(context)::detect)
        return b_2(packageManager, packageInfo, packageName, publishableKeyProvider, networkTypeProvider)
    }
}
