// Stand-in for Stripe 3DS2's UiCustomization (not served: billing is a stand-in here): q() is the
// progress indicator's colour ("#RRGGBB"), or null for the theme's.
package com.stripe.android.stripe3ds2.init.ui;

public interface a_2 {
    String q();
}
