/*
 * Provider that returns a new ScopedComponentBuilder for the same PaymentSheetScope on each get;
 * PaymentSheetScope passes it to LinkLauncherFactory.
 */
package paymentsheet.injection;

import app.di3.Provider;
import linkcomponents.SheetComponentBase;

public final class ScopedBuilderProvider implements Provider<SheetComponentBase.SheetComponentBaseBuilder> {
    public final PaymentSheetScope scope;

    public ScopedBuilderProvider(PaymentSheetScope paymentSheetScope) {
        this.scope = paymentSheetScope;
    }

    @Override
    public final SheetComponentBase.SheetComponentBaseBuilder get() {
        return new ScopedComponentBuilder(this.scope.self);
    }
}
