// Stand-in for Stripe 3DS2's challenge response data (not served: billing is a stand-in here): no
// challenge is ever received.
package com.stripe.android.stripe3ds2.transactions;

public final class a_2 {
}
