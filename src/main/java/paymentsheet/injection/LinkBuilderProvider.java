/*
 * Provider that returns a new LinkComponentBuilder for the same PaymentSheetScope on each get;
 * PaymentSheetScope hands it to LinkComponentCacheFactory.
 */
package paymentsheet.injection;

import app.di3.Provider;
import linkcomponents.LinkComponentBase;

public final class LinkBuilderProvider implements Provider<LinkComponentBase.LinkComponentBaseBuilder> {
    public final PaymentSheetScope scope;

    public LinkBuilderProvider(PaymentSheetScope paymentSheetScope) {
        this.scope = paymentSheetScope;
    }

    @Override
    public final LinkComponentBase.LinkComponentBaseBuilder get() {
        return new LinkComponentBuilder(this.scope.self);
    }
}
