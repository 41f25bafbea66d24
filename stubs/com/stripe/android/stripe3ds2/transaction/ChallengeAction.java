// Stand-in for Stripe 3DS2 (stripe-android's 3-D Secure challenge, not served: billing is a stand-in
// here): the action a challenge screen submits, the entered form or a request to resend the code.
package com.stripe.android.stripe3ds2.transaction;

public enum ChallengeAction {
    NativeForm,
    Resend
}
