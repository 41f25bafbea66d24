/*
 * Binding provider that always returns EventReporter.Mode.Custom; PaymentSheetComponent uses it as
 * its event mode.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import java.util.Objects;

import app.di3.BindingProvider;
import checks.Preconditions;

public final class CustomModeProvider implements BindingProvider {
    public final PaymentSheetModule module;

    public CustomModeProvider(PaymentSheetModule paymentSheetModule) {
        this.module = paymentSheetModule;
    }

    @Override
    public final Object get() {
        // The module holds no state; this line only makes get throw NullPointerException when the
        // provider was built with a null module.
        Objects.requireNonNull(this.module);
        EventReporter.Mode mode = EventReporter.Mode.Custom;
        Preconditions.checkNotNull(mode);
        return mode;
    }
}
