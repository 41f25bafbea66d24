// Stand-in for Stripe 3DS2's challenge action handler (not served: billing is a stand-in here): no
// challenge runs here, so no action is ever handled.
package com.stripe.android.stripe3ds2.transaction;

public interface b_2 {
}
