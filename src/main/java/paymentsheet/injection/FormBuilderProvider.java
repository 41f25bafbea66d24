/*
 * Provider that returns a new FormComponentBuilder for the same PaymentSheetScope on every get;
 * PaymentSheetScope stores it as formBuilderProvider.
 */
package paymentsheet.injection;

import app.di3.Provider;

public final class FormBuilderProvider implements Provider<FormComponent.FormComponentBuilderFactory> {
    public final PaymentSheetScope scope;

    public FormBuilderProvider(PaymentSheetScope paymentSheetScope) {
        this.scope = paymentSheetScope;
    }

    @Override
    public final FormComponent.FormComponentBuilderFactory get() {
        return new FormComponentBuilder(this.scope.self);
    }
}
