// Stand-in for Stripe PaymentSheet's pay button (billing, not served here): only the members the
// app's binding and merged lambda groups use.
package com.stripe.android.paymentsheet.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function0;

public class PrimaryButton extends FrameLayout {
    public PrimaryButton(Context context) {
        super(context);
    }

    public PrimaryButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button's click action holder: {@code b} is the action run on click. */
    public static final class b_2 {
        public final Function0<?> b;

        public b_2(Function0<?> b) {
            this.b = b;
        }
    }
}
