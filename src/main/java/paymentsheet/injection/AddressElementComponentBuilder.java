/*
 * Collects the Application and lookup configuration for an AddressElementComponent bound to one
 * AddressElementScope, and passes both through Preconditions checks before building.
 */
package paymentsheet.injection;

import android.app.Application;

import java.util.Objects;

import address.AddressLookup;
import checks.Preconditions;

public final class AddressElementComponentBuilder implements ComponentFactory2 {

    public Application application;

    /**
     * No method sets config; it is filled only by assigning this public field, and buildComponent
     * passes it to the builder-requirement check.
     */
    public AddressLookup.AddressLookupConfig config;

    public final AddressElementScope scope;

    public AddressElementComponentBuilder(AddressElementScope scope) {
        this.scope = scope;
    }

    @Override
    public final AddressElementComponentBuilder application(Application application) {
        // Objects.requireNonNull makes a null application fail here with NullPointerException
        // instead of at buildComponent.
        Objects.requireNonNull(application);
        this.application = application;
        return this;
    }

    public final AddressElementComponent buildComponent() {
        Preconditions.checkBuilderRequirement(Application.class, this.application);
        Preconditions.checkBuilderRequirement(AddressLookup.AddressLookupConfig.class, this.config);
        return new AddressElementComponent(scope, this.application, this.config);
    }
}
