// Stand-in for the Stripe 3DS2 SDK's internal views.e_2: only the members the app's merged lambda groups call.
package com.stripe.android.stripe3ds2.views;

public class e_2 {
    /** A callback type of the SDK; the app's groups only declare it. */
    public interface a_2 {
    }
}
