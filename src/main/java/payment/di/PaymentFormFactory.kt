/*
 * Builds a FormViewModel from the module's application, the form arguments and a Boolean flow
 * supplied at construction, creating new resource and JSON loaders on every viewModel call.
 */
package payment.di

import checks.ProvisionChecks
import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments
import dispatch.AppDispatchers
import form.FormViewModel
import formresources.ResourceLoader
import kotlinx.coroutines.flow.Flow
import modules.JsonLoaderModule
import modules.ResourcesModule
import paymentsheet.injection.FormComponent

class PaymentFormFactory(
    private val module: LoadType,
    private val formArguments: FormArguments,
    private val flow: Flow<Boolean>
) : FormComponent {
    override fun viewModel(): FormViewModel {
        val application = module.application
        ProvisionChecks.requireProvided(application)
        // Resources are obtained twice: one result feeds the JSON loader, the other the resource
        // loader.
        val libraryJsonLoader =
            JsonLoaderModule.provideJsonLoader(ResourcesModule.provideResources(module.application))
        val resources = ResourcesModule.provideResources(module.application)
        // The resource loader runs its work on this background dispatcher.
        val workContext = AppDispatchers.background
        ProvisionChecks.requireProvided(workContext)
        val resourceLoader = ResourceLoader(resources, workContext)
        return FormViewModel(application, formArguments, libraryJsonLoader, resourceLoader, flow)
    }
}
