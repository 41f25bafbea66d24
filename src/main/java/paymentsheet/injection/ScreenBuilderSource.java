package paymentsheet.injection;

import app.di.AppComponent;
import app.di.PhoneAuthSubcomponentBuilder;
import app.di3.Provider;

/**
 * The id decides the target's expected type. A target that doesn't match its id throws
 * ClassCastException in get().
 */
public final class ScreenBuilderSource implements Provider {
    public final int id;

    public final Object target;

    public ScreenBuilderSource(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    // Index 0 builds a screen builder for the address element scope; any other index serves the app component.
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ScreenBuilder(((AddressElementScope) this.target).self);
            default:
                return new PhoneAuthSubcomponentBuilder(((AppComponent) this.target).self);
        }
    }
}
