/*
 * Form component over a PaymentSheetScope, built by FormComponentBuilder. formSchema builds a
 * fresh FormPresenter on each call from the scope's application, resource repository, resources
 * and coroutine context, together with the stored arguments and flow.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import formsession.FormSessionProvider;
import forms.FormPresenter;
import kotlinx.coroutines.flow.Flow;

public final class FormComponentImpl implements FormComponent {
    public final PaymentSheetScope paymentSheetScope;

    public final FormArguments formArguments;

    public final Flow<Boolean> flow;

    public FormComponentImpl(PaymentSheetScope paymentSheetScope,
                             FormArguments formArguments,
                             Flow<Boolean> flow) {
        this.paymentSheetScope = paymentSheetScope;
        this.formArguments = formArguments;
        this.flow = flow;
    }

    @Override
    public final FormPresenter formSchema() {
        // Reads the scope's providers at call time, so the scope must be fully constructed before
        // formSchema runs.
        return new FormPresenter(paymentSheetScope.application,
                formArguments,
                paymentSheetScope.resourceRepositoryProvider.get(),
                new FormSessionProvider(paymentSheetScope.resourcesProvider.get(),
                        paymentSheetScope.coroutineContextProvider.get()),
                flow);
    }
}
