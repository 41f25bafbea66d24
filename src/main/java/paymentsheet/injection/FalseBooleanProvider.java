/*
 * Binding provider that returns Boolean.FALSE on every call; PaymentSheetScope wraps the shared
 * holder instance as falseFlagProvider.
 */
package paymentsheet.injection;

import app.di3.BindingProvider;

public final class FalseBooleanProvider implements BindingProvider {
    @Override
    public final Object get() {
        return Boolean.FALSE;
    }

    public static final class FalseBooleanHolder {
        public static final FalseBooleanProvider INSTANCE = new FalseBooleanProvider();
    }
}
