/*
 * Immutable holder of the scope, application and lookup configuration that
 * AddressElementComponentBuilder.buildComponent passes in after both builder-requirement checks.
 */
package paymentsheet.injection;

import android.app.Application;

import address.AddressLookup;

public final class AddressElementComponent {
    public final AddressElementScope scope;

    public final AddressLookup.AddressLookupConfig config;

    public final Application application;

    public AddressElementComponent(AddressElementScope scope, Application application, AddressLookup.AddressLookupConfig addressLookupConfig) {
        this.scope = scope;
        this.config = addressLookupConfig;
        this.application = application;
    }
}
