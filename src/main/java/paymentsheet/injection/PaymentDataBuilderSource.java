/*
 * Provider that chooses by id what to build. Id 0 treats target as an AddressElementScope and
 * returns a new PaymentDataCollectionBuilder, and other ids treat it as an AppComponent.
 * AddressElementScope creates it with itself and 0.
 */
package paymentsheet.injection;

import app.di.AppComponent;
import app.di.ChildSubcomponentBuilder;
import app.di3.Provider;

public final class PaymentDataBuilderSource implements Provider {
    public final int id;

    public final Object target;

    public PaymentDataBuilderSource(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    // Index 0 builds the payment data builder; any other index serves the app component.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new PaymentDataCollectionBuilder(((AddressElementScope) this.target).self);
            default:
                return new ChildSubcomponentBuilder(((AppComponent) this.target).self);
        }
    }
}
