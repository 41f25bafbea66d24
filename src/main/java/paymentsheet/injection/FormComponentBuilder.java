/*
 * Follows the same builder steps as FormBuilder but is backed by a PaymentSheetScope, so build
 * returns a FormComponentImpl that draws its resources and coroutine context from that scope.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Objects;

import checks.Preconditions;
import kotlinx.coroutines.flow.Flow;

public final class FormComponentBuilder implements FormComponent.FormComponentBuilderFactory {
    public final PaymentSheetScope paymentSheetScope;

    public FormArguments formArguments;

    public Flow<Boolean> flow;

    public FormComponentBuilder(PaymentSheetScope paymentSheetScope) {
        this.paymentSheetScope = paymentSheetScope;
    }

    @Override
    public final FormComponent.FormComponentBuilderFactory formArguments(FormArguments formArguments) {
        Objects.requireNonNull(formArguments);
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponent.FormComponentBuilderFactory flow(Flow<Boolean> flow) {
        // requireNonNull throws NullPointerException on a null flow, leaving any flow set earlier
        // in place.
        Objects.requireNonNull(flow);
        this.flow = flow;
        return this;
    }

    @Override
    public final FormComponent build() {
        Preconditions.checkBuilderRequirement(FormArguments.class, this.formArguments);
        Preconditions.checkBuilderRequirement(Flow.class, this.flow);
        // Both fields pass the builder-requirement checks first; each call creates a separate
        // component that shares the same scope.
        return new FormComponentImpl(this.paymentSheetScope, this.formArguments, this.flow);
    }
}
