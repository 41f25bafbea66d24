// Stand-in for Stripe 3DS2's SdkTransactionId (not served: billing is a stand-in here): the id of a
// 3-D Secure transaction.
package com.stripe.android.stripe3ds2.transaction;

public final class SdkTransactionId {
    public final String value;

    public SdkTransactionId(String value) {
        this.value = value;
    }
}
