// Stand-in for Stripe PaymentSheet's options-state factory as the shrinker named it (billing,
// not here).
package wl;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

public final class b0_2 {
    public static a0_2 a(List<?> paymentMethods, boolean showGooglePay, boolean savingAndReady, PaymentSelection selection,
            Object mapperValue, boolean separateOptions) {
        return new a0_2(paymentMethods, showGooglePay, savingAndReady, selection, mapperValue, separateOptions);
    }
}
