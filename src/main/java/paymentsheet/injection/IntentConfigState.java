/*
 * Result of PaymentDataCollectionBuilder.buildComponent, holding the address scope, params, field
 * values and client secret.
 */
package paymentsheet.injection;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import formelements.PaymentDataParams;

import java.util.Map;

public final class IntentConfigState {
    public final AddressElementScope scope;

    public final PaymentDataParams params;

    public final String clientSecret;

    public final StripeIntent stripeIntent;

    public final Map<IdentifierSpec, String> values;

    public final Map<IdentifierSpec, String> extraValues;

    /**
     * The last argument becomes clientSecret; stripeIntent and extraValues are always null, since
     * this is the only constructor and it sets neither from its arguments.
     */
    public IntentConfigState(AddressElementScope addressElementScope, PaymentDataParams params, Map<IdentifierSpec, String> values, String str) {
        this.scope = addressElementScope;
        this.params = params;
        this.clientSecret = str;
        this.stripeIntent = null;
        this.values = values;
        this.extraValues = null;
    }
}
