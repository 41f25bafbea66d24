/*
 * Builder with no inputs: every build makes a new ScopedComponent, which creates its own link
 * account provider from the scope's analytics, coroutine, request option and error tracker
 * providers.
 */
package paymentsheet.injection;

import linkcomponents.SheetComponentBase;

public final class ScopedComponentBuilder implements SheetComponentBase.SheetComponentBaseBuilder {
    public final PaymentSheetScope paymentSheetScope;

    public ScopedComponentBuilder(PaymentSheetScope paymentSheetScope) {
        this.paymentSheetScope = paymentSheetScope;
    }

    @Override
    public final SheetComponentBase build() {
        return new ScopedComponent(this.paymentSheetScope);
    }
}
