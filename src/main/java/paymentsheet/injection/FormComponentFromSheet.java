/*
 * Form component over a PaymentSheetComponent. Every formSchema call builds a new FormPresenter
 * from the stored context, arguments and flow, plus the component's resource repository and a new
 * FormSessionProvider made from its resources and coroutine context.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formsession.FormSessionProvider;
import forms.FormPresenter;
import kotlinx.coroutines.flow.Flow;

public final class FormComponentFromSheet implements FormComponent {
    public final PaymentSheetComponent component;

    public final FormArguments formArguments;

    public final Flow<Boolean> flow;

    public FormComponentFromSheet(PaymentSheetComponent component, FormArguments formArguments, Flow<Boolean> flow) {
        this.component = component;
        this.formArguments = formArguments;
        this.flow = flow;
    }

    @Override
    public final FormPresenter formSchema() {
        // context is the application that PaymentSheetComponent stored, typed as Context.
        return new FormPresenter(component.context,
                formArguments,
                component.resourceRepositoryProvider.get(),
                new FormSessionProvider(component.resourcesProvider.get(),
                        component.coroutineContextProvider.get()),
                flow);
    }
}
