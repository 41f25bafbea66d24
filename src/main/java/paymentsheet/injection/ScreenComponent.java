/*
 * Holds only the AddressElementScope passed in by ScreenBuilder.build.
 */
package paymentsheet.injection;

public final class ScreenComponent {
    public final AddressElementScope scope;

    public ScreenComponent(AddressElementScope addressElementScope) {
        this.scope = addressElementScope;
    }
}
