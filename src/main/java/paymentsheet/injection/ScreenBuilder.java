/*
 * Builder that creates a new ScreenComponent on each build, holding the AddressElementScope it was
 * given; ScreenBuilderSource creates it for id 0.
 */
package paymentsheet.injection;

public final class ScreenBuilder implements ScreenBuilderFactory {
    public final AddressElementScope scope;

    public ScreenBuilder(AddressElementScope addressElementScope) {
        this.scope = addressElementScope;
    }

    @Override
    public final ScreenComponent build() {
        return new ScreenComponent(this.scope);
    }
}
