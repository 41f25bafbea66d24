// Stand-in for Stripe 3DS2's StripeUiCustomization (not served: billing is a stand-in here): the
// challenge screens' colours; only the progress colour is kept.
package com.stripe.android.stripe3ds2.init.ui;

public final class StripeUiCustomization implements a_2 {
    public String progressColor;

    @Override
    public String q() {
        return progressColor;
    }
}
