/*
 * Binding provider whose get hands back one static field of another class; BacsRepositoryHolder
 * keeps the single instance that PaymentSheetScope wraps as bacsProvider.
 */
package paymentsheet.injection;

import app.di3.BindingProvider;

public final class BacsRepositoryProvider implements BindingProvider {
    @Override
    public final Object get() {
        return com.stripe.android.paymentsheet.paymentdatacollection.bacs.r_2.a;
    }

    public static final class BacsRepositoryHolder {
        public static final BacsRepositoryProvider INSTANCE = new BacsRepositoryProvider();
    }
}
