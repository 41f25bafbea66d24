/*
 * Binding provider whose get returns a set made by SetUtils.setOf with the one string
 * "PaymentSheet"; PaymentSheetScope wraps the shared holder instance as sheetTypesProvider.
 */
package paymentsheet.injection;

import java.util.Set;

import app.di3.BindingProvider;
import checks.Preconditions;
import collections.SetUtils;

public final class PaymentSheetTypesProvider implements BindingProvider {
    @Override
    public final Object get() {
        Set set = SetUtils.setOf("PaymentSheet");
        Preconditions.checkNotNull(set);
        return set;
    }

    public static final class PaymentSheetTypesHolder {
        public static final PaymentSheetTypesProvider INSTANCE = new PaymentSheetTypesProvider();
    }
}
