/*
 * Builder for an IntentConfigState tied to one AddressElementScope. Only the coroutine scope has a
 * setter; params, values and clientSecret are filled by assigning the public fields, and
 * buildComponent checks those four before creating the state.
 */
package paymentsheet.injection;

import com.stripe.android.model.StripeIntent;
import com.stripe.android.uicore.elements.IdentifierSpec;

import formelements.PaymentDataParams;

import java.util.Map;

import checks.Preconditions;
import kotlinx.coroutines.CoroutineScope;
import paymentdata.PaymentDataBuilder;
import scopes.ManagedScope;

public final class PaymentDataCollectionBuilder implements PaymentDataBuilder {
    public PaymentDataParams params;

    public Map<IdentifierSpec, String> values;

    /**
     * extraValues and stripeIntent are neither checked nor passed on by buildComponent.
     */
    public Map<IdentifierSpec, String> extraValues;

    public CoroutineScope scope;

    public StripeIntent stripeIntent;

    public String clientSecret;

    public final AddressElementScope scopeParent;

    public PaymentDataCollectionBuilder(AddressElementScope addressElementScope) {
        this.scopeParent = addressElementScope;
    }

    @Override
    public final PaymentDataCollectionBuilder coroutineScope(ManagedScope scope) {
        // Accepts a ManagedScope and stores it as a CoroutineScope; a null is stored as given and
        // only meets a check in buildComponent.
        this.scope = scope;
        return this;
    }

    public final IntentConfigState buildComponent() {
        Preconditions.checkBuilderRequirement(PaymentDataParams.class, this.params);
        Preconditions.checkBuilderRequirement(Map.class, this.values);
        Preconditions.checkBuilderRequirement(CoroutineScope.class, this.scope);
        Preconditions.checkBuilderRequirement(String.class, this.clientSecret);
        return new IntentConfigState(this.scopeParent, this.params, this.values, this.clientSecret);
    }
}
