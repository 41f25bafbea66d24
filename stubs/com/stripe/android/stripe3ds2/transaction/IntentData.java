// Stand-in for Stripe 3DS2's IntentData (not served: billing is a stand-in here): the client secret of
// the payment intent a challenge belongs to.
package com.stripe.android.stripe3ds2.transaction;

public final class IntentData {
    public final String clientSecret;

    public IntentData(String clientSecret) {
        this.clientSecret = clientSecret;
    }
}
