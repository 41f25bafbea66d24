// Stand-in for Stripe 3DS2's error request executor (not served: billing is a stand-in here): no
// challenge runs here, so nothing is ever sent.
package com.stripe.android.stripe3ds2.transaction;

public interface h_2 {
}
