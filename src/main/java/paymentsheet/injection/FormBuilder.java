/*
 * Form builder backed by a PaymentSheetComponent. Both setters reject null and return this for
 * chaining, and build checks both values before creating a FormComponentFromSheet that reads the
 * component's providers.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.paymentdatacollection.FormArguments;

import java.util.Objects;

import checks.Preconditions;
import kotlinx.coroutines.flow.Flow;

public final class FormBuilder implements FormComponent.FormComponentBuilderFactory {
    public FormArguments formArguments;

    public Flow<Boolean> flow;

    public final PaymentSheetComponent component;

    public FormBuilder(PaymentSheetComponent component) {
        this.component = component;
    }

    @Override
    public final FormComponent.FormComponentBuilderFactory formArguments(FormArguments formArguments) {
        // Objects.requireNonNull throws NullPointerException on null, so a bad argument fails here
        // and the field keeps its earlier value.
        Objects.requireNonNull(formArguments);
        this.formArguments = formArguments;
        return this;
    }

    @Override
    public final FormComponent.FormComponentBuilderFactory flow(Flow<Boolean> flow) {
        Objects.requireNonNull(flow);
        this.flow = flow;
        return this;
    }

    @Override
    public final FormComponent build() {
        Preconditions.checkBuilderRequirement(FormArguments.class, this.formArguments);
        Preconditions.checkBuilderRequirement(Flow.class, this.flow);
        // Each call creates a new component; setting values after build does not change components
        // already built.
        return new FormComponentFromSheet(this.component, this.formArguments, this.flow);
    }
}
