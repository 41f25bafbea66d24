/*
 * Provider that picks what to build from an int id fixed at construction. Id 0 treats target as an
 * AddressElementScope and returns a new AddressElementComponentBuilder, and any other id treats it
 * as an AppComponent. AddressElementScope creates it with itself and 0.
 */
package paymentsheet.injection;

import app.di.AppComponent;
import app.di.NestedSubcomponentBuilder;
import app.di3.Provider;

public final class AddressBuilderSource implements Provider {
    public final int id;

    public final Object target;

    public AddressBuilderSource(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    // Index 0 builds the address element component builder; any other index serves the app component.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new AddressElementComponentBuilder(((AddressElementScope) this.target).self);
            default:
                return new NestedSubcomponentBuilder(((AppComponent) this.target).self);
        }
    }
}
