// Stand-in for Stripe PaymentSheet's payment options state as the shrinker named it (billing,
// not here): what the sheet lists and which option is selected.
package wl;

import com.stripe.android.paymentsheet.model.PaymentSelection;

import java.util.List;

public final class a0_2 {
    public final List<?> paymentMethods;
    public final boolean showGooglePay;
    public final boolean savingAndReady;
    public final PaymentSelection selection;
    public final Object mapperValue;
    public final boolean separateOptions;

    public a0_2(List<?> paymentMethods, boolean showGooglePay, boolean savingAndReady, PaymentSelection selection,
            Object mapperValue, boolean separateOptions) {
        this.paymentMethods = paymentMethods;
        this.showGooglePay = showGooglePay;
        this.savingAndReady = savingAndReady;
        this.selection = selection;
        this.mapperValue = mapperValue;
        this.separateOptions = separateOptions;
    }
}
