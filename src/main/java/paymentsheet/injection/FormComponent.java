/*
 * Contract for a form component that yields a FormPresenter, with a nested builder that takes
 * FormArguments and a Boolean flow before build; FormBuilder and FormComponentBuilder implement
 * the builder.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import forms.FormPresenter;
import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FormComponent {
    @NotNull
    FormPresenter formSchema();

    interface FormComponentBuilderFactory {
        @NotNull
        FormComponentBuilderFactory formArguments(@NotNull FormArguments formArguments);

        @NotNull
        FormComponentBuilderFactory flow(@NotNull Flow<Boolean> flow);

        @NotNull
        FormComponent build();
    }
}
