/*
 * Binding provider that always returns EventReporter.Mode.Complete; PaymentSheetScope wraps the
 * shared CompleteModeHolder instance as its event mode, which its event reporter factory receives.
 */
package paymentsheet.injection;

import com.stripe.android.paymentsheet.analytics.EventReporter;

import app.di3.BindingProvider;
import checks.Preconditions;

public final class CompleteModeProvider implements BindingProvider {
    public CompleteModeProvider() {
    }

    @Override
    public final Object get() {
        EventReporter.Mode mode = EventReporter.Mode.Complete;
        Preconditions.checkNotNull(mode);
        return mode;
    }

    public static final class CompleteModeHolder {
        public static final CompleteModeProvider INSTANCE = new CompleteModeProvider();
    }
}
